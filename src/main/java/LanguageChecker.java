/*
 * Shows a centred splash image and counts update calls in a static counter shared by all
 * instances. Once enough calls have passed, it picks the language selection screen or the main
 * screen from a stored language setting and shows it.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class LanguageChecker extends BaseScreen {
    public static int count;
    private static int[] numbers;

    static {
        initNumbers();
    }

    // Acts only once the call count has passed five
    public final void update() {
        int current = count;
        // Adds numbers[0], which is 1, so count holds how many calls have been made so far.
        count = current + numbers[0];
        // The value before this call is compared with numbers[1], which is 5: calls one to six see
        // 0 to 5 and do nothing, while the seventh sees 6 and switches screens, as does every
        // later call.
        if (isGreaterThan(current, numbers[1])) {
            int language = Settings.getInt("indLanguage");
            // A stored value of zero or below leads to language selection, and a positive value
            // leads to the main screen.
            if (isNotPositive(language)) {
                ScreenManager.prepare();
                ScreenManager.languageScreen.show();
            } else {
                ScreenManager.prepare();
                ScreenManager.mainScreen.show();
            }
        }
    }

    /** The splash: the logo is missing art, so a blank placeholder stands in for it. */
    private final Image logo = Image.createImage(64, 64);

    public final void paint(Graphics g) {
        g.drawImage(logo, App.screenWidth / 2, App.screenHeight / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    private static void initNumbers() {
        numbers = new int[2];
        numbers[0] = " ".length();
        numbers[1] = 0x64 ^ 0x61;
    }
}
