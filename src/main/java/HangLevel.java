/**
 * Builds a task subclass of AutoBase from a static int table that is filled once when the class
 * loads. The constructor calls super.init() and then copies fixed slots of that table into the
 * inherited map, active flag and zone fields and into its own total, level and flags. toString
 * reports the current level, and the remaining private static helpers each wrap a single
 * comparison.
 */
public final class HangLevel extends AutoBase {

    private int    total;
    private int    level;
    private boolean[] flags;
    /**
     * Shared by every instance, so it must be filled before any constructor reads it.
     */
    private static int[] cmd;

    static {
        // Runs once at class load, before any HangLevel is constructed.
        createHashTable();
    }

    private static boolean isLessOrEqual(int i, int i1) {
        return i <= i1;
    }

    @Override
    public final String toString() {
        // With level 0 this yields "Hang 9x Lvl 0".
        return new StringBuffer().append("Hang 9x Lvl ")
                .append(level).toString();
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean notEqual(int i, int i1) {
        return i != i1;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    // Fills the shared table of integer constants used by this class.
    private static void createHashTable() {
        cmd = new int[26];
        cmd[0] = 157;
        cmd[1] = 1;
        cmd[2] = -2;
        cmd[3] = 199;
        cmd[4] = 0;
        cmd[5] = 3;
        cmd[6] = 198;
        cmd[7] = 2;
        cmd[8] = 4;
        cmd[9] = 200;
        cmd[10] = 158;
        cmd[11] = 159;
        cmd[12] = 6;
        cmd[13] = 50;
        cmd[14] = 67;
        cmd[15] = 72;
        cmd[16] = 31;
        cmd[17] = 15;
        cmd[18] = 100;
        cmd[19] = 58;
        cmd[20] = 7;
        cmd[21] = 16;
        cmd[22] = 25;
        cmd[23] = 34;
        cmd[24] = 43;
        cmd[25] = -1;
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    public HangLevel() {
        // Runs before the assignments below, so these values are the ones that stand after
        // construction.
        super.init();

        // With the current table, the map is 157, active is true, the zone is -2 (any), total is
        // 199 and level is 0.
        targetMapId = cmd[0];
        // Any nonzero value in slot 1 makes the task active.
        active = cmd[1] != 0;
        targetZoneId = cmd[2];
        total = cmd[3];
        level = cmd[4];

        // Sized from slot 5, currently 3, and every entry starts false.
        flags = new boolean[cmd[5]];
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static int compareLongs(long a, long b) {
        // For example, compareLongs(5, 9) gives -1, equal values give 0 and larger values give 1,
        // with no overflow as subtraction could have.
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }
}
