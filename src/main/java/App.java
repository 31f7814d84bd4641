/**
 * The state the game canvas fills: screen size, keys, pointer, the tick counter, the current
 * screen and the open dialog.
 */
public final class App {
    public static int screenWidth;
    public static int screenHeight;
    public static int ticks;
    /** Milliseconds between two ticks. */
    public static int tickInterval = 50;
    /** Indexed by keypad digit: 2 up, 4 left, 5 fire, 6 right, 8 down. */
    public static boolean[] keyStates = new boolean[10];
    public static boolean touchSupported;
    public static boolean pointerPressed;
    public static boolean pointerReleased;
    public static int pointerX;
    public static int pointerY;
    public static BaseScreen current;
    public static BaseScreen chain;
    /** Takes the soft keys that no screen handles itself (the canvas). */
    public static Handler handler;

    public static boolean pointerIn(int x, int y, int width, int height) {
        return MathUtils.inRect(pointerX, pointerY, x, y, width, height);
    }

    /** Ends a tap once it has been seen. */
    public static void clearPointer() {
        if (pointerReleased) {
            pointerPressed = false;
        }
        pointerReleased = false;
    }

    public static void clearKeys() {
        for (int i = 0; i < keyStates.length; i++) {
            keyStates[i] = false;
        }
    }
}
