public final class Worker
implements Runnable {
    private static int[] constants;
    private int lastPass;
    public static int count;
    public static long sleepMillis;

    static {
        Worker.initConstants();
        sleepMillis = 10;
    }

    public final void run() {
        // Only runs while the player is on the expected map
        if (Worker.notEqual(GameScreen.mapId, constants[0])) {
            GameScreen.chat.addItem("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto");
            GameScreen.chat.addItem("0");
            return;
        }
        int iteration = constants[1];
        Service.getInstance().openMenu(constants[2], constants[1], constants[1]);
        // Runs lastPass + 1 times, because the counter starts at 0 and is incremented before the
        // check. For example, lastPass 2 gives three passes, and the loop makes at least one pass
        // even when lastPass is negative.
        do {
            ++iteration;
            Service.getInstance().nextMenu();
            GameCanvas.refresh();
            // An interrupt only prints its trace and the loop keeps going.
            try {
                Thread.sleep(sleepMillis);
            }
            catch (InterruptedException e) {
                e.printStackTrace();
            }
        } while (!Worker.isGreater(iteration, this.lastPass));
    }

    Worker(int lastPass) {
        this.lastPass = lastPass;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    private static void initConstants() {
        Worker.constants = new int[3];
        Worker.constants[0] = 0xe3 ^ 0xab;
        // This works out to 0, the counter's start value.
        Worker.constants[1] = (0x5c ^ 0x77) & ~(0x2a ^ 1);
        Worker.constants[2] = 0x19 ^ 7;
    }
}
