import java.util.Vector;
import java.util.function.Consumer;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

/**
 * The one auto-mode base. The mode chosen in the mod menu is started (start) and then ticked
 * (update) on its own thread until another mode or "stop" is chosen.
 */
public abstract class AutoBase implements Runnable {
    private static boolean paused;
    public static ExpiryCheck currentSkill;
    public static Vector attackMobs = new Vector();
    public static Vector attackChars = new Vector();
    public int targetMapId = -1;
    /** -2 (or any negative): any zone. */
    public int targetZoneId = -2;
    public int targetMap = -1;
    public int moveOption = -1;
    public boolean active;
    public long lastAttackTime;
    private Thread thread;

    /** Starts the mode on its own thread; null stops the running one. */
    public static void choose(AutoBase mode) {
        AutoSettings.mode = mode;
        if (mode != null) {
            mode.start();
            mode.thread = new Thread(mode);
            mode.thread.start();
        }
    }

    public static void stop() {
        choose(null);
    }

    /** The mod-menu entries of the modes, by their labels; PK Boss and Trả NV are made when chosen. */
    static void addModes() {
        AutoBase action = new Action();
        MainMenu.add(action.toString(), () -> ask(action.toString(), new String[] {"Map", "Khu"}, new String[] {"", ""},
                values -> {
                    AutoSettings.actionMapId = values[0];
                    AutoSettings.actionZoneId = values[1];
                    choose(action);
                }));
        AutoBase[] modes = {new AutoTask20(), new AutoWaitPk(), new DanhHeo(), new HangLevel()};
        for (int i = 0; i < modes.length; i++) {
            AutoBase mode = modes[i];
            MainMenu.add(mode.toString(), () -> chooseAndPlay(mode));
        }
        MainMenu.add(AutoSettings.controller.toString(), () -> chooseAndPlay(new PkBoss(GameScreen.mapId)));
        MainMenu.add("Trả NV", () -> chooseAndPlay(new NvTrader()));
        MainMenu.add("Okaza", () -> ask("Okaza", new String[] {"Số lần"}, new String[] {"1"},
                values -> new Thread(new Worker(values[0] - 1)).start()));
        MainMenu.add("Dừng auto", () -> chooseAndPlay(null));
    }

    /** Runs the mode chosen in the menu (null: none) and goes back to the game. */
    private static void chooseAndPlay(AutoBase mode) {
        choose(mode);
        Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas.instance);
    }

    /**
     * Asks for numbers (the Okaza count, the map and zone of "Bị Cừu Sát !"); OK runs the action with
     * them, nothing when a field is empty or unparsable, and goes back to the game.
     */
    private static void ask(String title, String[] labels, String[] texts, Consumer<int[]> action) {
        Form form = new Form(title);
        for (int i = 0; i < labels.length; i++) {
            form.append(new TextField(labels[i], texts[i], 4, TextField.NUMERIC));
        }
        form.addCommand(new Command("OK", Command.OK, 1));
        form.setCommandListener((command, screen) -> {
            int[] values = new int[labels.length];
            try {
                for (int i = 0; i < values.length; i++) {
                    values[i] = Integer.parseInt(((TextField) form.get(i)).getString());
                }
                action.accept(values);
            } catch (NumberFormatException e) {
                // an empty field: nothing runs
            }
            Display.getDisplay(MainMidlet.instance).setCurrent(GameCanvas.instance);
        });
        Display.getDisplay(MainMidlet.instance).setCurrent(form);
    }

    public final void run() {
        while (AutoSettings.mode == this && thread == Thread.currentThread()) {
            Char me = Char.myChar();
            if (me != null && GameScreen.active) {
                if (check(me.quest) || isBigger(me)) {
                    stop();
                    return;
                }
                update();
            }
            sleep(100L);
        }
    }

    public void init() {
        paused = false;
        lastAttackTime = System.currentTimeMillis();
        Char me = Char.myChar();
        if (me != null && me.skills.size() > 0 && !me.skills.contains(currentSkill)) {
            currentSkill = (ExpiryCheck) me.skills.elementAt(0);
        }
    }

    public void start() {
        init();
    }

    /** One tick: go to the target map and zone, there pick up what scanEntries finds, else fight. */
    protected void update() {
        if (!isAt(targetMapId, targetZoneId)) {
            goTo(targetMapId, targetZoneId, -1, -1);
        } else if (!scanEntries()) {
            attack();
        }
    }

    /** One fight tick: the attack routine (PkBoss.process) of the controller. */
    protected void attack() {
        AutoSettings.controller.attack();
    }

    /** True on the map (negative: any) and zone (negative: any). */
    static boolean isAt(int mapId, int zoneId) {
        return (mapId < 0 || GameScreen.mapId == mapId) && (zoneId < 0 || GameScreen.zoneId == zoneId);
    }

    /** Whether a ground item worth picking was found (and picked). */
    protected boolean scanEntries() {
        return false;
    }

    public boolean check(Quest quest) {
        return false;
    }

    public boolean isBigger(Char me) {
        return false;
    }

    /** One step to the map, then the zone, then the spot (negative: any). */
    protected void goTo(int mapId, int zoneId, int x, int y) {
        if (mapId >= 0 && GameScreen.mapId != mapId) {
            Service.getInstance().changeMap(mapId);
        } else if (zoneId >= 0 && GameScreen.zoneId != zoneId) {
            Service.getInstance().changeZone(zoneId);
        } else if (x >= 0 && y >= 0) {
            Char.moveTo(x, y);
        }
        sleep(500L);
    }

    /** Focuses the first live mob of this kind (x >= 0: at that x) and fights it. */
    protected void selectTarget(int kind, int x) {
        Mob focus = Char.myChar().mobFocus;
        for (int i = 0; (focus == null || focus.kind != kind || focus.hp <= 0) && i < GameScreen.mobs.size(); i++) {
            Mob mob = (Mob) GameScreen.mobs.elementAt(i);
            if (mob.kind == kind && mob.hp > 0 && (x < 0 || mob.x == x)) {
                selectMob(focus = mob);
            }
        }
        if (focus != null && focus.kind == kind) {
            attack();
        }
    }

    protected void selectOption(int option) {
        moveOption = option;
    }

    protected void selectMob(Mob mob) {
        Char.myChar().mobFocus = mob;
        if (mob != null) {
            Service.getInstance().selectMobTarget(mob.mobId);
        }
    }

    /** Busy while a character is the target. */
    protected boolean isBusy() {
        return Char.myChar().charFocus != null;
    }

    public static boolean isPaused() {
        return paused;
    }

    public static void setPaused(boolean value) {
        paused = value;
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /** Whether a PK fight is allowed between me and c. */
    public static boolean canAttack(Char me, Char c) {
        return c != null && c != me && c.hp > 0 && (me.pkType == 3 || c.pkType == 3 || me.pkType == 1 && c.pkType == 1
                || me.challengeId == c.charId || me.enemyId == c.charId || c.challengeId == me.charId);
    }

    /** The first character on the map that may be attacked, not a friend. */
    public static Char findTarget(Char me) {
        for (int i = 0; i < GameScreen.chars.size(); i++) {
            Char c = (Char) GameScreen.chars.elementAt(i);
            if (!AutoSettings.isFriend(c.name) && canAttack(me, c) && !isSafe(c)) {
                return c;
            }
        }
        return null;
    }

    /** A character in a protected state (statuses 14, 5 and 15 of the attack routine). */
    public static boolean isSafe(Char c) {
        return c.status == 14 || c.status == 5 || c.status == 15;
    }
}
