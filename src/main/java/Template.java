import javax.microedition.lcdui.Image;

/**
 * What the server says a skill, effect, item or job is: its id and type (and a skill's effect
 * type, an item's level, name and description).
 */
public final class Template {
    /** A skill's icon (ExpiryCheck.template). */
    public Image icon;
    public int id;
    public int type;
    public int effectType;
    public int level;
    public String name = "";
    public String description = "";
    /** An item's amount and pick-up marks (PkBoss.isAllowed, scanEntries). */
    public int amount;
    public boolean checked;
    public boolean special;
    public boolean excluded;

    public boolean isSpecial() {
        return special;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public Template(int id, int type) {
        this.id = id;
        this.type = type;
    }
}
