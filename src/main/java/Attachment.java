import javax.microedition.lcdui.Graphics;

/** Something drawn on top of a SpriteEntity. */
public interface Attachment {
    void paint(Graphics g);
}
