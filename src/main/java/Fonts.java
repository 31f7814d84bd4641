/*
 * Wraps one lcdui Font so that text can be measured, drawn, and broken into lines that fit a pixel
 * width. The shared regular instance is the small plain system font. wrap copies the Vector built
 * by splitLines into an array of the same size and order.
 */
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Text over an lcdui Font: widths, drawing, and wrapping to a pixel width.
 */
public final class Fonts {
    public static final Fonts regular = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    public final Font font;

    public Fonts(Font font) {
        this.font = font;
    }

    public final int getHeight() {
        return font.getHeight();
    }

    public final int stringWidth(String text) {
        return font.stringWidth(text);
    }

    public final void drawString(Graphics g, String text, int x, int y, int anchor) {
        g.setFont(font);
        // An anchor of 0 is taken as TOP|LEFT, so callers can pass 0 for plain top-left text.
        g.drawString(text, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
    }

    public final String[] wrap(String text, int width) {
        Vector lines = splitLines(text, width);
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    /** Breaks at line ends and between words; a word wider than width stands alone. */
    public final Vector splitLines(String text, int width) {
        Vector lines = new Vector();
        if (text == null) {
            return lines;
        }
        int start = 0;
        // The test is <= rather than <, so a trailing newline yields one more empty line: "a\n"
        // gives "a" and "". Empty text gives one empty line.
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = "";
            String[] words = MathUtils.splitString(text.substring(start, end), " ", 0);
            for (int i = 0; i < words.length; i++) {
                String joined = line.length() == 0 ? words[i] : line + " " + words[i];
                // A word is appended while the joined line fits. If "ab cd" measures wider than
                // width, "ab" is emitted and "cd" starts the next line. Because the test requires
                // line.length() > 0, the first word on a line is always taken, however wide it is.
                if (line.length() > 0 && font.stringWidth(joined) > width) {
                    lines.addElement(line);
                    joined = words[i];
                }
                line = joined;
            }
            lines.addElement(line);
            // Skips past the newline. When end is text.length(), start becomes length + 1 and the
            // loop stops.
            start = end + 1;
        }
        return lines;
    }
}
