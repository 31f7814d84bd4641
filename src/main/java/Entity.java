/**
 * A thing on the map: its centre and its half size.
 */
public class Entity {
    public int x;
    public int y;
    public int halfWidth = 8;
    public int halfHeight = 12;
}
