/*
 * Exercises the main screen's server list with arrow keys and taps. Since the test has no other
 * view of the cursor, it reads the private Dispatcher field index by reflection.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class ListScreenTest {
    private static void tap(int x, int y) {
        GameCanvas.instance.pointerPressed(x, y);
        GameCanvas.instance.pointerReleased(x, y);
    }

    /** The bar moves with the keys and wraps; a tap opens the server under it or clears the cursor. */
    @Test
    public void selectionMovesAndOpensTheEntry() throws Exception {
        Program.start();
        ScreenManager.prepare();
        Dispatcher list = ScreenManager.mainScreen;
        list.show();
        GameCanvas.instance.reset();
        assertEquals(NetworkLoader.names[0], list.entries[0]);
        // Emptying the second cell lets the later tap select it without opening a dialog.
        list.entries[1] = null;

        int right = GameCanvas.instance.getKeyCode(Canvas.RIGHT);
        int left = GameCanvas.instance.getKeyCode(Canvas.LEFT);
        Program.press(left);
        // The list lays itself out after being shown, and the test waits until x is positive and
        // there are three entries. From the start, left wraps to the last cell, index 2, and right
        // then wraps back to 0.
        Program.waitFor(() -> list.x > 0 && list.entries.length == 3);
        Program.waitFor(() -> currentIndex(list) == 2);
        Program.press(right);
        Program.waitFor(() -> currentIndex(list) == 0);

        // One cell width plus the gap to the right of the list's origin lands inside the second
        // cell.
        tap(list.x + list.cellWidth + list.spacing + 2, list.y + 2);
        Program.waitFor(() -> list.selectedIndex == 1);
        assertEquals(null, App.chain);

        tap(list.x + 2, list.y + 2);
        Program.waitFor(() -> App.chain instanceof Chain);
        assertEquals(0, ScreenManager.server);
        // Resets the opened dialog before the next tap.
        App.chain.reset();

        // A tap at (1, 1), away from the cells, is expected to set the index to -1.
        tap(1, 1);
        Program.waitFor(() -> currentIndex(list) == -1);
    }

    /**
     * The reflection errors are checked exceptions, so they are rethrown as an AssertionError that
     * fails the test with the cause attached.
     */
    private static int currentIndex(Dispatcher list) {
        try {
            java.lang.reflect.Field field = Dispatcher.class.getDeclaredField("index");
            field.setAccessible(true);
            return field.getInt(list);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
