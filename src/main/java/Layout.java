/**
 * Every field starts null or zero until a caller assigns it.
 */
public final class Layout {
    public String title;
    public String labels[][];
    public int width, height, offsetX, offsetY;
}
