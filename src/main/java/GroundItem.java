/**
 * An item lying on the map.
 */
public final class GroundItem extends Entity {
    public int itemId;
    public Template kind;
}
