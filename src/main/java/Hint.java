import javax.microedition.lcdui.Graphics;

/**
 * A soft key: its caption is drawn at posX/posY and a press or tap hands id and param to its
 * handler, or to App.handler when it has none.
 */
public final class Hint {
    public static final int WIDTH = 70;
    /** Caption of the key that closes a dialog. */
    public static String closeCaption = "Đóng";
    /** A key with no caption, for holders that have none of their own. */
    public static final Hint EMPTY = new Hint("", 0, null);
    public String caption;
    public Handler handler;
    public int id;
    public Object param;
    public int posX;
    public int posY;

    public Hint(String caption, int id, Object param) {
        this(caption, null, id, param);
    }

    public Hint(String caption, Handler handler, int id, Object param) {
        this.caption = caption;
        this.handler = handler;
        this.id = id;
        this.param = param;
    }

    public final boolean isPointed() {
        return App.pointerIn(posX, posY, WIDTH, 26);
    }

    public final void perform() {
        (handler != null ? handler : App.handler).handle(id, param);
    }

    public final void paint(Graphics g) {
        Fonts.regular.drawString(g, caption, posX + WIDTH / 2, posY + 5, Graphics.TOP | Graphics.HCENTER);
    }
}
