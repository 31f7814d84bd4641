import javax.microedition.lcdui.Image;

/** The level overlay SpriteEntity draws. The art is missing, so a blank placeholder stands in. */
public final class Images {
    public static Image overlay = Image.createRGBImage(new int[24 * 48], 24, 48, true);
}
