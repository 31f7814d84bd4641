import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A framed box with lines of text, and an optional icon at its top left.
 */
public final class TextPanel {
    public static void drawLines(Graphics g, int x, int y, int width, int height, String[] lines, Image icon) {
        g.setColor(0x202840);
        g.fillRect(x, y, width, height);
        g.setColor(0x8090c0);
        g.drawRect(x, y, width - 1, height - 1);
        int textX = x + 5;
        if (icon != null) {
            g.drawImage(icon, textX, y + 5, Graphics.TOP | Graphics.LEFT);
            textX += icon.getWidth() + 5;
        }
        g.setColor(0xffffff);
        for (int i = 0; lines != null && i < lines.length; i++) {
            Fonts.regular.drawString(g, lines[i], textX, y + 5 + i * 13, 0);
        }
    }
}
