import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** Draws a whole image turned by a Sprite transform and placed by an anchor. */
public final class Overlay {
    public static void applyCheck(Graphics g, Image image, int x, int y, int transform, int anchor) {
        g.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }
}
