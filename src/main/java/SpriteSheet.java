import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** The effect frames SpriteEntity draws. The art is missing, so blank placeholders stand in. */
public final class SpriteSheet {
    public static Image[] frames = new Image[11];

    static {
        for (int i = 0; i < frames.length; i++) {
            frames[i] = Image.createImage(24, 24);
        }
    }

    public static void drawFrame(Graphics g, int frame, int x, int y, int transform, int anchor) {
        Overlay.applyCheck(g, frames[frame], x, y, transform, anchor);
    }
}
