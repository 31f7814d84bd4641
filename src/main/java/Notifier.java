/*
 * Holds one message at a time. show replaces the text, sets a deadline 3000 ms ahead and asks the
 * canvas to repaint. paint draws the text in a pale box centered at the top until that deadline
 * passes.
 */
import javax.microedition.lcdui.Graphics;

/**
 * A short message shown on the game canvas for about three seconds.
 */
public final class Notifier {
    public static String message;
    private static long until;

    public static void show(String text) {
        message = text;
        until = System.currentTimeMillis() + 3000;
        GameCanvas.refresh();
    }

    public static void paint(Graphics g) {
        if (message == null || System.currentTimeMillis() > until) {
            return;
        }
        int width = Fonts.regular.stringWidth(message) + 10;
        // Centers the box: a 90-pixel box on a 240-pixel screen starts at x 75.
        int x = (App.screenWidth - width) / 2;
        g.setColor(0xffffc0);
        g.fillRect(x, 4, width, Layout.rowHeight + 4);
        g.setColor(0);
        Fonts.regular.drawString(g, message, x + 5, 6, 0);
    }
}
