/**
 * Builds records and appends them to the shared EntryList.entries vector through two static
 * factories: add fills the numeric fields, the enabled flag and an Entry, while addExtra sets only
 * the first two values and an Extra. setAngle turns radius and angle into fixed-point x and y
 * offsets.
 */
public final class LookupTable
        extends EntryList {
    private static int[] constants;
    /** The tag of the last add call. */
    private static short lastTag;
    public int first;
    public int second;
    public boolean enabled;
    public int third;
    public int fourth;
    public int fifth;
    public Entry entry;
    public Extra extra;
    public int angle;
    /**
     * Read by setAngle, so it must be set before the angle or the offsets come out zero.
     */
    public int radius;
    public int offsetX;
    public int offsetY;

    static {
        // MathUtils' sines and cosines are scaled by 1024: the products shift back by 10.
        constants = new int[] {10};
    }

    private LookupTable(int first, int second, boolean enabled, int third, int fourth, int fifth, Entry entry) {
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.entry = entry;
    }

    /**
     * Every field not passed here keeps its default of zero, false or null.
     */
    private LookupTable(int first, int second, Extra extra) {
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    // Stores the angle and derives both fixed-point offsets from the radius.
    private void setAngle(int angle) {
        this.angle = angle;
        // For example, radius 100 with a table value of 512 gives 51200 >> 10 = 50.
        offsetX = radius
                * MathUtils.cosTable(angle)
                >> constants[0];
        offsetY = radius
                * MathUtils.sinTable(angle)
                >> constants[0];
    }

    public static void add(int first,
            int second, boolean enabled, short tag, int third, int fourth, int fifth,
            Entry entry) {
        // Each add overwrites this, and addExtra leaves it unchanged.
        lastTag = tag;
        EntryList.entries.addElement(new LookupTable(first,
                second, enabled, third, fourth, fifth, entry));
    }

    public static void addExtra(int first,
            int second,
            Extra extra) {
        EntryList.entries.addElement(new LookupTable(first,
                second, extra));
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }
}
