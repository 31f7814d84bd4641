import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The world as the server last described it (static), and the in-game screen that shows it: the
 * map's ground items, mobs and characters around the own character, the party and the chat log.
 * The arrow keys walk; the soft keys open the mod menu, the chat line, and log out.
 */
public final class GameScreen extends BaseScreen implements Handler {
    public static int mapId = -1;
    public static int zoneId;
    /** The maps the server has, and their names. */
    public static int[] mapIds = new int[0];
    public static String[] mapNames = new String[0];
    public static Vector mobs = new Vector();
    /** The other characters on the map. */
    public static Vector chars = new Vector();
    /** GroundItem entries. */
    public static Vector items = new Vector();
    /** DataProcessor entries. */
    public static Vector partyMembers = new Vector();
    /** Index in the own character's skills, by skill id. */
    public static int[] skillSlots = new int[256];
    /** The game screen is shown. */
    public static boolean active;
    public static ItemList chat = new ItemList("Chat", 0);
    /** The last chat line shown. */
    public static int chatIndex = -1;
    private static GameScreen instance;
    private EncodedPageLoader chatLine;

    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    private GameScreen() {
        leftHint = new Hint("Menu", this, 1004, null);
        centerHint = new Hint("Chat", this, 1005, null);
        rightHint = new Hint("Thoát", this, 1006, null);
    }

    /** The map's index in mapIds, or -1 when the server has no such map. */
    public static int findMap(int id) {
        for (int i = 0; i < mapIds.length; i++) {
            if (mapIds[i] == id) {
                return i;
            }
        }
        return -1;
    }

    /** The own character or one on the map, or null. */
    public static Char findChar(int charId) {
        if (Char.current != null && Char.current.charId == charId) {
            return Char.current;
        }
        for (int i = 0; i < chars.size(); i++) {
            if (((Char) chars.elementAt(i)).charId == charId) {
                return (Char) chars.elementAt(i);
            }
        }
        return null;
    }

    public static Mob findMob(int mobId) {
        for (int i = 0; i < mobs.size(); i++) {
            if (((Mob) mobs.elementAt(i)).mobId == mobId) {
                return (Mob) mobs.elementAt(i);
            }
        }
        return null;
    }

    public static void sendChat(String text) {
        Service.getInstance().chat(text);
    }

    public static void scrollToEnd() {
        chatIndex = chat.items.size() - 1;
    }

    public final void show() {
        super.show();
        scrollToEnd();
        active = true;
    }

    public final void handle(int id, Object data) {
        switch (id) {
            case 1004:
                MainMenu.open();
                break;
            case 1005:
                if (chatLine == null) {
                    chatLine = new EncodedPageLoader();
                }
                chatLine.load("Chat", new Hint("Gửi", this, 1007, null), 100);
                break;
            case 1006:
                // The server lets the character go; the connection is dropped 20 s later.
                Service.getInstance().logout();
                active = false;
                ScreenManager.mainScreen.show();
                new Thread(new ShutdownTask()).start();
                break;
            case 1007:
                sendChat(chatLine.field.getText());
                chatLine.reset();
                break;
            default:
                break;
        }
    }

    /** Each tick a held arrow key walks the own character 8 px. */
    public final void update() {
        Char me = Char.myChar();
        int dx = (App.keyStates[6] ? 8 : 0) - (App.keyStates[4] ? 8 : 0);
        int dy = (App.keyStates[8] ? 8 : 0) - (App.keyStates[2] ? 8 : 0);
        if (me != null && (dx != 0 || dy != 0)) {
            Char.moveTo(me.x + dx, me.y + dy);
        }
        placeHints();
        tickEffects(me);
        super.update();
    }

    public final void paint(Graphics g) {
        Char me = Char.myChar();
        g.setColor(0x284018);
        g.fillRect(0, 0, App.screenWidth, App.screenHeight);
        if (me == null) {
            return;
        }
        // the view follows the own character
        int left = me.x - App.screenWidth / 2;
        int top = me.y - App.screenHeight / 2;
        paintEffects(g, me, left, top);
        for (int i = 0; i < items.size(); i++) {
            GroundItem item = (GroundItem) items.elementAt(i);
            draw(g, item, left, top, 0xe0c040, 3, item.kind.name);
        }
        for (int i = 0; i < mobs.size(); i++) {
            Mob mob = (Mob) mobs.elementAt(i);
            draw(g, mob, left, top, mob.status == 0 ? 0x606060 : mob == me.mobFocus ? 0xff8040 : 0xc03030, 6,
                    mob.hp + "/" + mob.maxHp);
        }
        for (int i = 0; i < chars.size(); i++) {
            Char c = (Char) chars.elementAt(i);
            draw(g, c, left, top, 0x4070e0, 8, c.name);
        }
        draw(g, me, left, top, 0x40e040, 8, me.name);
        int map = findMap(mapId);
        g.setColor(0xffffff);
        Fonts.regular.drawString(g, (map < 0 ? "Map " + mapId : mapNames[map]) + " - khu " + zoneId, 2, 2, 0);
        Fonts.regular.drawString(g, "HP " + me.hp + "/" + me.maxHp + "  MP " + me.mp + "/" + me.maxMp, 2,
                2 + Layout.rowHeight, 0);
        for (int i = 0; i < partyMembers.size(); i++) {
            DataProcessor member = (DataProcessor) partyMembers.elementAt(i);
            g.setColor(member.source != null ? 0xffffff : 0xa0a0a0);
            Fonts.regular.drawString(g, member.label, App.screenWidth - 2, 2 + i * Layout.rowHeight,
                    Graphics.TOP | Graphics.RIGHT);
        }
        g.setColor(0xffffc0);
        for (int i = 0, line = chatIndex - 3; line <= chatIndex; i++, line++) {
            if (line >= 0 && line < chat.items.size()) {
                Fonts.regular.drawString(g, (String) chat.items.elementAt(line), 2,
                        App.screenHeight - 30 - (4 - i) * Layout.rowHeight, 0);
            }
        }
        super.paint(g);
    }

    // What flies, rises and cools down on the screen: missiles (Route in Actor.actors), items flying
    // to the own character (Task), the characters' effects (SpriteEntity), their floating texts
    // (ItemSet) and the skill bar's cooldown boxes (ExpiryCheck).
    /** The own character first: the projectiles fly to it. */
    public static Vector entities = new Vector();
    /** Task entries. */
    public static Vector projectiles = new Vector();
    /** The cooldown of each of the own character's skills, by its index in skills. */
    public static ExpiryCheck[] skillBar = new ExpiryCheck[0];
    private static final SpriteEntity look = new SpriteEntity();
    private static Image skillIcon;

    /** A character's skill hit a character, or a mob when mob is 1 (server): its missile flies there. */
    public static void skillHit(int fromId, int toId, int skillId, int damage, int coolDown, int mob) {
        Char from = findChar(fromId);
        Entity to = mob == 1 ? (Entity) findMob(toId) : findChar(toId);
        if (from == null || to == null) {
            return;
        }
        Route missile = new Route(from.x, from.y - from.halfHeight, to);
        missile.hitDamage = damage;
        Actor.actors.addElement(missile);
        if (from == Char.myChar() && skillSlots[skillId] < skillBar.length) {
            skillBar[skillSlots[skillId]].startTime = System.currentTimeMillis();
            skillBar[skillSlots[skillId]].total = coolDown;
        }
    }

    /** The picked item flies from where it lies to the own character. */
    public static void itemFlies(int itemId) {
        for (int i = 0; i < items.size(); i++) {
            GroundItem item = (GroundItem) items.elementAt(i);
            if (item.itemId == itemId) {
                projectiles.addElement(new Task(1, item.x, item.y, MathUtils.randomRange(-3, 4), -6));
            }
        }
    }

    private static void tickEffects(Char me) {
        if (me == null) {
            return;
        }
        entities.removeAllElements();
        entities.addElement(me);
        for (int i = Actor.actors.size() - 1; i >= 0; i--) {
            ((Route) Actor.actors.elementAt(i)).advance();
        }
        for (int i = projectiles.size() - 1; i >= 0; i--) {
            ((Task) projectiles.elementAt(i)).run();
        }
        for (int i = -1; i < chars.size(); i++) {
            (i < 0 ? me : (Char) chars.elementAt(i)).texts.update((byte) 0, 0);
        }
        for (int i = 0; i < mobs.size(); i++) {
            ((Mob) mobs.elementAt(i)).texts.update((byte) 0, 0);
        }
        if (skillIcon == null) {
            skillIcon = Image.createImage(16, 16);
        }
        // the bar shows the own character's skills, whose cooldowns the attack routine also reads
        if (skillBar.length != me.skills.size()) {
            skillBar = new ExpiryCheck[me.skills.size()];
        }
        for (int i = 0; i < skillBar.length; i++) {
            skillBar[i] = (ExpiryCheck) me.skills.elementAt(i);
            if (skillBar[i].template.icon == null) {
                skillBar[i].template.icon = skillIcon;
            }
        }
    }

    private static void paintEffects(Graphics g, Char me, int left, int top) {
        for (int i = -1; i < chars.size(); i++) {
            Char c = i < 0 ? me : (Char) chars.elementAt(i);
            look.x = c.x - left;
            look.y = c.y - top;
            look.effectActive = !c.effects.isEmpty();
            if (look.effectActive) {
                look.effectType = ((Effect) c.effects.elementAt(0)).template.type;
            }
            look.paint(g);
            c.texts.render(g, c.x - left, c.y - top - c.halfHeight - Layout.rowHeight, Layout.rowHeight);
        }
        for (int i = 0; i < mobs.size(); i++) {
            Mob mob = (Mob) mobs.elementAt(i);
            mob.texts.render(g, mob.x - left, mob.y - top - mob.halfHeight - Layout.rowHeight, Layout.rowHeight);
        }
        for (int i = 0; i < Actor.actors.size(); i++) {
            Actor missile = (Actor) Actor.actors.elementAt(i);
            g.setColor(0xffa020);
            for (int j = 0; j < missile.cells.size(); j++) {
                Cell cell = (Cell) missile.cells.elementAt(j);
                int size = 6 - cell.state;
                g.fillRect(cell.x - left - size / 2, cell.y - top - size / 2, size, size);
            }
            g.setColor(0xffff80);
            g.fillRect(missile.x - left - 3, missile.y - top - 3, 6, 6);
        }
        g.setColor(0xe0c040);
        for (int i = 0; i < projectiles.size(); i++) {
            Task task = (Task) projectiles.elementAt(i);
            g.fillRect(task.base - left - 2 - task.index, task.span - top - 2, 4 + task.index * 2, 4);
        }
        for (int i = 0; i < skillBar.length; i++) {
            skillBar[i].apply(App.screenWidth / 2 + (i * 2 + 1 - skillBar.length) * 12, App.screenHeight - 40, g);
        }
    }

    /** A box for the entity, centred on it, with its label above. */
    private static void draw(Graphics g, Entity e, int left, int top, int color, int half, String label) {
        g.setColor(color);
        g.fillRect(e.x - left - half, e.y - top - half, half * 2, half * 2);
        g.setColor(0xffffff);
        Fonts.regular.drawString(g, label, e.x - left, e.y - top - half - Layout.rowHeight,
                Graphics.TOP | Graphics.HCENTER);
    }
}
