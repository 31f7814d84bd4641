import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A text or an item's image that rises from where it is drawn and goes after a while (ItemSet). */
public final class FloatingItem {
    public String text;
    public Image image;
    public int color;
    /** Ticks left to live. */
    public int life;
    /** Pixels risen so far. */
    public int rise;
    /** Set once its life is over: ItemSet then drops it. */
    public boolean expired;
    /** Drawn lower, below the others (ItemSet). */
    public boolean ready;

    public FloatingItem(String text, Image image, int color, int life) {
        this.text = text;
        this.image = image;
        this.color = color;
        this.life = life;
    }

    public final void tick() {
        rise++;
        if (--life <= 0) {
            expired = true;
        }
    }

    /** Draws it risen from (x, y). */
    public final void render(Graphics g, int x, int y) {
        renderDirect(g, x, y - rise);
    }

    /** Draws it at (x, y), centred above the point. */
    public final void renderDirect(Graphics g, int x, int y) {
        if (image != null) {
            g.drawImage(image, x, y, Graphics.BOTTOM | Graphics.HCENTER);
        } else {
            g.setColor(color);
            Fonts.regular.drawString(g, text, x, y, Graphics.BOTTOM | Graphics.HCENTER);
        }
    }
}
