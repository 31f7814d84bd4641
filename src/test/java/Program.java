import org.microemu.app.Headless;

/** Starts the program once per test run, headless, with record stores in memory. */
final class Program {
    static synchronized void start() throws Exception {
        if (MainMidlet.instance == null) {
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system",
                    "--resizableDevice", "320", "240", "MainMidlet"});
        }
        waitFor(() -> MainMidlet.instance != null && App.current != null);
    }

    interface Condition {
        boolean holds();
    }

    /** Waits up to five seconds for the condition, failing the test when it never holds. */
    static void waitFor(Condition condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            if (condition.holds()) {
                return;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("condition never held");
    }

    /** Presses a key on the game canvas for two ticks, as the device does. */
    static void press(int key) throws InterruptedException {
        GameCanvas.instance.keyPressed(key);
        Thread.sleep(2 * App.tickInterval);
        GameCanvas.instance.keyReleased(key);
    }

    static void type(String text) throws InterruptedException {
        for (int i = 0; i < text.length(); i++) {
            press(text.charAt(i));
        }
    }
}
