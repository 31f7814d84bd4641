/*
 * Lets the user pick a language from LANGUAGES with up and down, or by tapping a row. The center
 * soft key stores the pick and shows the main screen. update moves the selection and paint draws
 * each row with the highlighted one, and both use rowY for the same positions.
 */
import javax.microedition.lcdui.Graphics;

/**
 * The first run's choice of language; the choice is stored as indLanguage (1 and up).
 */
public final class LanguageScreen extends BaseScreen implements Handler {
    public static final String[] LANGUAGES = {"Tiếng Việt", "English"};
    public int selected;

    public LanguageScreen() {
        centerHint = new Hint("Chọn", this, 0, null);
    }

    public final void update() {
        // Key states 2 and 8 are up and down as GameCanvas sets them. The selection stops at
        // either end and does not wrap.
        if (App.keyStates[2] && selected > 0) {
            selected--;
        }
        if (App.keyStates[8] && selected < LANGUAGES.length - 1) {
            selected++;
        }
        for (int i = 0; i < LANGUAGES.length; i++) {
            // The tap band is rowHeight + 6 high, the same step rowY uses, so each tap falls in
            // exactly one row.
            if (App.pointerReleased && App.pointerIn(0, rowY(i), App.screenWidth, Layout.rowHeight + 6)) {
                selected = i;
            }
        }
        placeHints();
        super.update();
    }

    private int rowY(int i) {
        // For example, with screenHeight 300 and rowHeight 14, row 0 is at y 100 and row 1 at 120.
        return App.screenHeight / 3 + i * (Layout.rowHeight + 6);
    }

    public final void handle(int id, Object data) {
        // The stored value is the index plus one, so English stores 2.
        Settings.setInt("indLanguage", selected + 1);
        ScreenManager.mainScreen.show();
    }

    public final void paint(Graphics g) {
        for (int i = 0; i < LANGUAGES.length; i++) {
            g.setColor(i == selected ? 0x4880f8 : 0x303030);
            g.fillRect(20, rowY(i), App.screenWidth - 40, Layout.rowHeight + 4);
            g.setColor(0xffffff);
            Fonts.regular.drawString(g, LANGUAGES[i], App.screenWidth / 2, rowY(i) + 2, Graphics.TOP | Graphics.HCENTER);
        }
        super.paint(g);
    }
}
