import java.util.Vector;

/**
 * A character on the map: the own one (myChar) or another player's.
 */
public final class Char extends Entity {
    /** The own character; the server's first reply after login fills it. */
    static Char current;
    public int charId;
    public String name = "";
    public Template job;
    public int hp;
    public int maxHp;
    public int mp;
    public int maxMp;
    public int status;
    public int pkType;
    public int challengeId = -1;
    public int enemyId = -1;
    public int progress;
    public Quest quest = new Quest();
    public Bag inventory = new Bag();
    public Vector effects = new Vector();
    /** Skills (ExpiryCheck); GameScreen.skillSlots gives a skill id's index here. */
    public Vector skills = new Vector();
    public Mob mobFocus;
    public Char charFocus;
    public Object summon;

    public static Char myChar() {
        return current;
    }

    /** Walks the own character to (x, y) on the current map. */
    public static void moveTo(int x, int y) {
        current.x = x;
        current.y = y;
        Service.getInstance().walk(x, y);
    }

    public final void useItem(int templateId) {
        Service.getInstance().useItem(templateId);
    }

    /** Makes the skill at this index of skills the one that attacks or buffs next. */
    public final void selectSkill(int slot, int mode) {
        Service.getInstance().selectSkill(((ExpiryCheck) skills.elementAt(slot)).template.id);
    }

    public final void onHit(int damage, int type, int force, int time) {
        hp = hp > damage ? hp - damage : 0;
        super.onHit(damage, type, force, time);
    }
}
