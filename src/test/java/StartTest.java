/*
 * Runs the start-up language gate twice on the live program. The first run stores language 0 so
 * that the choice screen appears; the second runs with a stored choice, so the screen is skipped.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class StartTest {
    /** First run: splash, then the language choice, which is stored; the next start skips it. */
    @Test
    public void languageGate() throws Exception {
        Program.start();
        Settings.setInt("indLanguage", 0);
        App.current = new LanguageChecker();
        Program.waitFor(() -> App.current instanceof LanguageScreen);
        // More than five counts are expected before the choice screen appears.
        assertTrue(LanguageChecker.count > 5);

        Program.press(GameCanvas.instance.getKeyCode(Canvas.DOWN));
        Program.waitFor(() -> ((LanguageScreen) App.current).selected == 1);
        Program.press(GameCanvas.SOFT_CENTER);
        // Row 1 is stored as 2, so the saved value is the chosen row plus one, and 0 leaves the
        // gate open.
        assertEquals(2, Settings.getInt("indLanguage"));
        assertSame(ScreenManager.mainScreen, App.current);

        // count is static, so it is reset to make the second start begin like a fresh one.
        LanguageChecker.count = 0;
        App.current = new LanguageChecker();
        Program.waitFor(() -> App.current == ScreenManager.mainScreen);
    }
}
