/**
 * A monster on the map. status 0 is dead; kind is its template id.
 */
public final class Mob extends Entity {
    public int mobId;
    public int kind;
    public int hp;
    public int maxHp;
    public int status;
    public int baseX;
    public int baseY;
    public int effectFlag;
    public boolean active;
    public boolean stunned;
    public boolean bound;
    public boolean marked;
}
