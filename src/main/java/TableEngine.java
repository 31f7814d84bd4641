public final class TableEngine extends BaseEngine implements Engine {
    private static int[] constants7;
    private static TableEngine instance;

    public int[] keys;
    public String[] names;
    public int[] indices;

    private int index;

    public static String emptyString;

    /**
     * Reads constants7, which the static block fills before any instance exists, so this
     * initializer always sees the array populated.
     */
    public boolean flag = TableEngine.constants7[0] != 0;

    public int[] table;
    public String[] stringValues;
    public int[] intValues;

    private int tableSize;
    private int tableLength;
    private int position;
    private int tmp;
    private int count;

    public byte[] buffer;
    public int size;
    public int[] offsets;

    private Worker worker;

    static {
        initConstants();
        emptyString = "";
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public final void run() {
        // Advance the shared tick counter and wrap it once it passes the limit
        if (isGreater(Ticker.counter += constants7[0],
                Timing.interval * constants7[6] + constants7[24])) {
            // Wraps to the same base offset that the limit adds, not to zero.
            Ticker.counter = constants7[24];
        }
        if (isPositive(count)) {
            count -= constants7[0];
            // Refresh runs only on the step that brings count exactly to zero, and is skipped
            // while size is negative.
            if (isZero(count) && isNonNegative(size)) {
                refresh();
            }
        }
    }
}
