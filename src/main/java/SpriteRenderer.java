/*
 * Draws one image from the shared Resources.imageMap at a position fixed by the constructor. The
 * lookup key is total as a decimal string. Drawing is skipped while Config.enabled is true or when
 * no image is stored under that key.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SpriteRenderer {
    /**
     * Entries 0 to 2 set the position in the constructor, and entry 3 is the anchor passed to
     * drawImage.
     */
    private static int[] params;
    public int total;
    private int offsetX;
    private int offsetY;

    static {
        initParams();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static void initParams() {
        params = new int[4];
        params[0] = 0x68 ^ 0x70;
        params[1] = 0xb9 ^ 0xb5;
        params[2] = "   ".length();
        params[3] = 0x3d ^ 0x1c;
    }

    public final void drawSprite(Graphics g) {
        if (!Config.enabled && isNotNull(this.findImage())) {
            // findImage runs again here, so the map is read a second time after the null check.
            g.drawImage((Image) this.findImage(), this.offsetX, this.offsetY, params[3]);
        }
    }

    private Object findImage() {
        // The constructor never sets total, so the key stays "0" until total is assigned.
        return Resources.imageMap.get(String.valueOf(this.total));
    }

    public SpriteRenderer(int count, int idx) {
        this.offsetX = (count * params[0] + params[1]);
        // Both axes step by params[0], so count and idx place the sprite on a grid, and offsetY is
        // shifted down one extra step.
        this.offsetY = (idx * params[0] + params[0] + params[2]);
    }
}
