/**
 * What the server says a skill, effect, item or job is: its id and type (and a skill's effect
 * type, an item's level, name and description).
 */
public final class Template {
    public int id;
    public int type;
    public int effectType;
    public int level;
    public String name = "";
    public String description = "";

    public Template(int id, int type) {
        this.id = id;
        this.type = type;
    }
}
