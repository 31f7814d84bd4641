/**
 * A thing on the map: its centre and its half size.
 */
public class Entity {
    public int x;
    public int y;
    public int halfWidth = 8;
    public int halfHeight = 12;
    /** The hit type shown after onHit. */
    public int action;
    /** Texts rising above it: the damage of each hit. */
    public ItemSet texts = new ItemSet();

    /** A missile hit it: the damage rises above it. */
    public void onHit(int damage, int type, int force, int time) {
        action = type;
        texts.items.addElement(new FloatingItem("-" + damage, null, 0xff4040, 20));
    }
}
