/**
 * Every field starts null or zero until a caller assigns it.
 */
public final class Layout {
    /** Height of one text row and of an input field less its border; the canvas sets it. */
    public static int rowHeight;
    /** Space kept free under the dialogs' text panel. */
    public static int barHeight;
    public String title;
    public String labels[][];
    public int width, height, offsetX, offsetY;
}
