public final class LookupTable
        extends EntryList {
    private static int[] constants;

    // Stores the angle and derives both fixed-point offsets from the radius.
    private void setAngle(int angle) {
        this.angle = angle;
        // * binds tighter than >>, so the whole product is shifted right by constants[0].
        offsetX = radius
                * FixedMath.cos(angle)
                >> constants[0];
        offsetY = radius
                * FixedMath.sin(angle)
                >> constants[0];
    }

    public static void add(int first,
            int second, boolean enabled, short tag, int third, int fourth, int fifth,
            Entry entry) {
        // Only the latest tag survives; the constructor never receives it.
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
