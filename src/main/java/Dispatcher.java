public final class Dispatcher extends DispatcherBase implements DispatcherContract {
    /**
     * Null until initConstants runs; dispatch reads it, so initConstants must run first or
     * dispatch throws a NullPointerException.
     */
    private static int[] constants7;

    private static boolean isNotNull6(Object o) {
        return o != null;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    // Fills the shared integer constant table used by this class.
    private static void initConstants() {
        // Each call allocates a fresh 31-slot table, replacing any earlier one.
        constants7 = new int[31];
        constants7[0] = " ".length();
        constants7[1] = 122 + 51 - 117 + 81 ^ 64 + 130 - 13 + 4;
        constants7[2] = 1 ^ 0x54;
        constants7[3] = 47 + 115 - 40 + 38;
        constants7[4] = 0x8a ^ 0xaa;
        constants7[5] = "  ".length() ^ (0x18 ^ 0x1d);
        constants7[6] = "   ".length();
        constants7[7] = 0x76 ^ 0x73;
        constants7[8] = 0x16 ^ 0x42 ^ (4 ^ 0x5a);
        constants7[9] = (0x86 ^ 0xc4) + (0xd3 ^ 0x97) - (0xd2 ^ 0xae) + (19 + 35 - -96 + 40);
        constants7[10] = 0xbd ^ 0xc4 ^ (0x58 ^ 0x6b);
        constants7[11] = 0x27 ^ 0x3e;
        constants7[12] = 0x1e ^ 0x70;
        constants7[13] = 115 + 68 - 93 + 53 ^ 128 + 80 - 150 + 97;
        constants7[14] = ~0x14b4 & 0x15f4;
        constants7[15] = 0x74 ^ 0x66 ^ (0xd5 ^ 0xc1);
        constants7[16] = -(~0x1860 & 0x3863) & (~0x4001 & 0x63eb);
        constants7[17] = ~0x5012 & 0x53fb;
        constants7[18] = "  ".length();
        constants7[19] = 230 + 28 - 197 + 176 ^ 50 + 134 - 90 + 87;
        constants7[20] = 4 + 98 - 90 + 154 ^ 10 + 136 - 121 + 163;
        constants7[21] = (181 + 196 - 351 + 179 ^ 120 + 84 - 178 + 127)
                & (83 + 84 - -75 + 10 ^ 0 + 114 - 96 + 150 ^ -" ".length());
        constants7[22] = 26 + 46 - 24 + 136 ^ 117 + 128 - 105 + 48;
        constants7[23] = -" ".length();
        constants7[24] = 207 + 45 - 242 + 232 ^ 10 + 87 - -38 + 15;
        constants7[25] = 0x3d ^ 0x35;
        constants7[26] = 0x9c ^ 0x8c;
        constants7[27] = 0x5d ^ 0x70;
        constants7[28] = 147 + 47 - 189 + 151 ^ 101 + 41 - 94 + 80;
        constants7[29] = 0xa4 ^ 0xb2;
        constants7[30] = 0x3c ^ 0x1e;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * selectedIndex must lie within entries; an out-of-range index throws
     * ArrayIndexOutOfBoundsException before either branch runs.
     */
    private void dispatch() {
        // A null slot leaves nothing to open, so control falls through to a navigator refresh.
        if (isNotNull6(entries[selectedIndex])) {
            selectedEntry = entries[selectedIndex];
            EntryRegistry.getInstance()
                    .select(entries[selectedIndex]);
            Display.setMode(DisplayMode.ENTRY);
            // Entry 0 is " ".length(), which is 1, so dirty becomes true after the switch to entry
            // mode.
            Display.dirty = constants7[0]
                    != 0;
            return;
        }
        Navigator.getInstance()
                .refresh();
    }
}
