/**
 * Stores a fixed title, offset, timestamp and active state per instance and starts background
 * threads through two static paths: one starts the thread held by the registry's worker, the other
 * makes a new thread for each launch.
 */
public class ThreadLauncher {

    private final String title;
    private final byte offsetX;
    public static boolean enabled;
    public byte flags;
    final long timestamp;
    public static long counter;
    public static int total;
    private final boolean active;

    // Holds -1, the initial value of flags.
    private static int[] sentinels;

    static {
        initSentinels();
    }

    public ThreadLauncher(long timestamp, byte offsetX, String title, boolean active) {
        this.title = title;
        this.timestamp = timestamp;
        this.offsetX = offsetX;
        this.active = active;
        // Class initialization fills the sentinel array before any constructor runs, so every new
        // instance starts with flags set to -1.
        this.flags = (byte) sentinels[0];
    }

    public final byte getOffsetX() {
        return offsetX;
    }

    public static void startWorker() {
        // Thread.start throws IllegalThreadStateException if this same thread was already started.
        WorkerRegistry.worker.thread.start();
    }

    private static void initSentinels() {
        sentinels = new int[1];
        sentinels[0] = -" ".length();
    }

    public final boolean isActive() {
        return active;
    }

    public static void launch(String title, String subtitle, Hint left, Hint right) {
        // Returns without waiting.
        new Thread(new LaunchTask(subtitle, title, subtitle, left, right)).start();
    }

    public final String getTitle() {
        return title;
    }
}
