import javax.microedition.lcdui.Graphics;

/**
 * A one-line text field drawn on the canvas. Typed characters are appended; its soft key and the
 * backspace key delete the last one.
 */
public final class InputField implements Handler {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean focused;
    public String label;
    public Hint hint = new Hint("Xóa", this, 0, null);
    private final StringBuffer text = new StringBuffer();
    private int maxLength = 100;

    public final void setText(String value) {
        text.setLength(0);
        text.append(value);
    }

    public final String getText() {
        return text.toString();
    }

    public final void setMaxLength(int length) {
        maxLength = length;
    }

    public final void clear() {
        text.setLength(0);
    }

    /** Takes a key code; true when it changed the text. */
    public final boolean handleKey(int key) {
        if (key == 8 || key == -8) {
            return delete();
        }
        if (key >= 32 && key != 127 && text.length() < maxLength) {
            text.append((char) key);
            return true;
        }
        return false;
    }

    private boolean delete() {
        if (text.length() == 0) {
            return false;
        }
        text.setLength(text.length() - 1);
        return true;
    }

    public final void handle(int id, Object data) {
        delete();
    }

    /** Called each tick while the field has the focus: its delete key shows while there is text. */
    public final void onFocus() {
        hint.caption = text.length() > 0 ? "Xóa" : "";
    }

    public final void draw(Graphics g) {
        g.setColor(focused ? 0xffffff : 0xb0b0b0);
        g.fillRect(x, y, width, height);
        g.setColor(0x404040);
        g.drawRect(x, y, width - 1, height - 1);
        g.setClip(x + 1, y, width - 2, height);
        String shown = text.toString();
        int textWidth = Fonts.regular.stringWidth(shown);
        int left = textWidth > width - 6 ? x + width - 4 - textWidth : x + 2;
        g.setColor(0);
        Fonts.regular.drawString(g, shown, left, y + 1, 0);
        if (focused && App.ticks / 5 % 2 == 0) {
            g.drawLine(left + textWidth + 1, y + 2, left + textWidth + 1, y + height - 3);
        }
        g.setClip(0, 0, App.screenWidth, App.screenHeight);
    }
}
