import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * The connection to the game server: opens it, logs in, and reads the replies into the world on
 * its own thread. Service writes the requests.
 *
 * Server to client, by command (numbers are ints, texts UTF, as in Service):
 * 1 FAIL text (login refused; the server closes)
 * 2 ME the own character: char fields, mp, maxMp, enemyId, progress, quest id, quest state,
 *      bag size, item count, (templateId, count, name)..., effect count, (id, type, duration s,
 *      start s)..., skill count, (id, type, effectType)...
 * 3 MAP mapId, zoneId, mob count, (mobId, kind, hp, maxHp, status, x, y)..., char count, (char
 *      fields)... of the others there, item count, (itemId, templateId, type, level, name, x, y)...
 * 4 CHAT name, text
 * 5 PARTY count, (charId, job, name, online 0/1)...
 * 6 MAPS count, (mapId, name)...
 * 7 HIT attacker charId, target id, skill id, damage, cooldown ms, 1 when the target is a mob (a skill's missile)
 * Char fields: charId, name, job, hp, maxHp, status, pkType, challengeId, x, y.
 */
public final class Controller implements Runnable {
    public static Controller current;
    /** Set when ShutdownTask dropped the connection. */
    public static boolean shutDown;
    public boolean connected;
    /** The server took the login. */
    public boolean active;
    public StreamConnection connection;
    DataOutputStream out;
    private DataInputStream in;

    /**
     * Connects to the chosen server, or to the `server` setting (host:port) where it is given, and
     * logs in with no party listed until the server sends one. A failed connection says so and the
     * main screen stays.
     */
    public static void login(String user, String password) {
        String address = System.getProperty("server");
        if (address == null) {
            address = NetworkLoader.hosts[ScreenManager.server] + ":" + NetworkLoader.ports[ScreenManager.server];
        }
        Controller controller = new Controller();
        try {
            StreamConnection connection = (StreamConnection) Connector.open("socket://" + address);
            controller.connection = connection;
            controller.in = connection.openDataInputStream();
            controller.out = connection.openDataOutputStream();
        } catch (Exception e) {
            Notifier.show("Không kết nối được máy chủ " + address);
            return;
        }
        controller.connected = true;
        current = controller;
        shutDown = false;
        GameScreen.partyMembers = new Vector();
        Service.getInstance().login(user, password);
        new Thread(controller).start();
    }

    public final void run() {
        try {
            while (connected) {
                read(in.readByte());
                GameCanvas.refresh();
            }
        } catch (IOException e) {
            lost();
        }
    }

    /**
     * The connection is gone: closes it and, if it was the game's, goes back to the main screen. An
     * older one that ShutdownTask drops after a new login leaves the game alone.
     */
    final void lost() {
        connected = false;
        active = false;
        try {
            connection.close();
        } catch (Exception e) {
        }
        if (GameScreen.active && current == this) {
            GameScreen.active = false;
            ScreenManager.mainScreen.show();
            Notifier.show("Mất kết nối");
        }
    }

    private void read(int command) throws IOException {
        switch (command) {
            case 1:
                Notifier.show(in.readUTF());
                lost();
                break;
            case 2:
                readMe();
                if (!active) {
                    active = true;
                    GameCanvas.instance.reset();
                    GameScreen.getInstance().show();
                }
                break;
            case 3:
                readMap();
                break;
            case 4:
                GameScreen.chat.addItem(in.readUTF() + ": " + in.readUTF());
                break;
            case 5:
                Vector entries = new Vector();
                for (int i = in.readInt(); i > 0; i--) {
                    entries.addElement(new DataProcessor(in.readInt(), (byte) in.readInt(), in.readUTF(), in.readInt() != 0));
                }
                GameScreen.partyMembers = entries;
                break;
            case 6:
                GameScreen.mapIds = new int[in.readInt()];
                GameScreen.mapNames = new String[GameScreen.mapIds.length];
                for (int i = 0; i < GameScreen.mapIds.length; i++) {
                    GameScreen.mapIds[i] = in.readInt();
                    GameScreen.mapNames[i] = in.readUTF();
                }
                break;
            case 7:
                GameScreen.skillHit(in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt(), in.readInt());
                break;
            default:
                throw new IOException("unknown command " + command);
        }
    }

    /** The char fields after charId. */
    private void readChar(Char c) throws IOException {
        c.name = in.readUTF();
        c.job = new Template(in.readInt(), 0);
        c.hp = in.readInt();
        c.maxHp = in.readInt();
        c.status = in.readInt();
        c.pkType = in.readInt();
        c.challengeId = in.readInt();
        c.x = in.readInt();
        c.y = in.readInt();
    }

    private void readMe() throws IOException {
        Char me = Char.current == null ? new Char() : Char.current;
        me.charId = in.readInt();
        readChar(me);
        me.mp = in.readInt();
        me.maxMp = in.readInt();
        me.enemyId = in.readInt();
        me.progress = in.readInt();
        me.quest.id = in.readInt();
        me.quest.state = in.readInt();
        me.inventory.items = new Entry[in.readInt()];
        me.inventory.count = in.readInt();
        for (int i = 0; i < me.inventory.count; i++) {
            int templateId = in.readInt();
            int count = in.readInt();
            me.inventory.items[i] = new Entry(in.readUTF(), (byte) 0, (short) templateId, (short) 0, count, "", null, i, -1);
        }
        Vector effects = new Vector();
        for (int i = in.readInt(); i > 0; i--) {
            Effect effect = new Effect();
            effect.template = new Template(in.readInt(), in.readInt());
            effect.duration = in.readInt();
            effect.startTime = in.readInt();
            effects.addElement(effect);
        }
        me.effects = effects;
        Vector skills = new Vector();
        for (int i = in.readInt(); i > 0; i--) {
            // a skill already known keeps its object, and so its cooldown
            int id = in.readInt();
            ExpiryCheck skill = skills.size() < me.skills.size() ? (ExpiryCheck) me.skills.elementAt(skills.size()) : null;
            if (skill == null || skill.template.id != id) {
                skill = new ExpiryCheck();
                skill.template = new Template(id, 0);
            }
            skill.template.type = in.readInt();
            skill.template.effectType = in.readInt();
            GameScreen.skillSlots[skill.template.id] = skills.size();
            skills.addElement(skill);
        }
        me.skills = skills;
        Char.current = me;
    }

    /** Mobs and chars already known keep their objects, so focus and party links stay. */
    private void readMap() throws IOException {
        int mapId = in.readInt();
        if (mapId != GameScreen.mapId && Char.current != null) {
            Char.current.mobFocus = null;
            Char.current.charFocus = null;
        }
        GameScreen.mapId = mapId;
        GameScreen.zoneId = in.readInt();
        Vector mobs = new Vector();
        for (int i = in.readInt(); i > 0; i--) {
            int mobId = in.readInt();
            Mob mob = GameScreen.findMob(mobId);
            if (mob == null) {
                mob = new Mob();
                mob.mobId = mobId;
            }
            mob.kind = in.readInt();
            mob.hp = in.readInt();
            mob.maxHp = in.readInt();
            mob.status = in.readInt();
            mob.x = mob.baseX = in.readInt();
            mob.y = mob.baseY = in.readInt();
            mob.active = mob.status != 0;
            mobs.addElement(mob);
        }
        Vector chars = new Vector();
        boolean entered = false;
        for (int i = in.readInt(); i > 0; i--) {
            int charId = in.readInt();
            Char c = GameScreen.findChar(charId);
            if (c == null) {
                c = new Char();
                c.charId = charId;
                entered = true;
            }
            readChar(c);
            chars.addElement(c);
        }
        Vector items = new Vector();
        for (int i = in.readInt(); i > 0; i--) {
            GroundItem item = new GroundItem();
            item.itemId = in.readInt();
            item.kind = new Template(in.readInt(), in.readInt());
            item.kind.level = in.readInt();
            item.kind.name = in.readUTF();
            item.x = in.readInt();
            item.y = in.readInt();
            items.addElement(item);
        }
        Vector left = GameScreen.chars;
        GameScreen.mobs = mobs;
        GameScreen.chars = chars;
        GameScreen.items = items;
        for (int i = 0; i < left.size(); i++) {
            if (GameScreen.findChar(((Char) left.elementAt(i)).charId) == null) {
                DataProcessor.clearSource(((Char) left.elementAt(i)).charId);
            }
        }
        if (entered) {
            DataProcessor.refreshSources();
        }
    }
}
