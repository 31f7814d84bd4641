public final class SeparatedKeys {
  /**
   * This stays null until initIndexTable runs, so any read before that call throws
   * NullPointerException.
   */
  private static int[] indexTable;

  private static boolean isZero(final int n) {
    return n == 0;
  }

  /**
   * The separator is always "#".
   */
  public static String joinWithHash(final String prefix, final String key) {
    return KeyBuilder.buildKey(prefix, "#", key);
  }

  // Fills the table of small integer constants used throughout the class.
  private static void initIndexTable() {
    // Every call replaces the whole array. Valid indexes are 0 to 38, and reading past 38 throws
    // ArrayIndexOutOfBoundsException.
    indexTable = new int[39];
    indexTable[0] = (0xaf ^ 0x89 ^ (0x74 ^ 0x5c));
    indexTable[1] = ((0xa7 ^ 0xb5) & ~(0x98 ^ 0x8a));
    // Entries 2 to 4 take their values from string lengths, so the number of spaces in each
    // literal is the value and must not change.
    indexTable[2] = " ".length();
    indexTable[3] = "  ".length();
    indexTable[4] = "   ".length();
    indexTable[5] = (175 + 178 - 278 + 113 ^ 55 + 159 - 111 + 81);
    indexTable[6] = (0x49 ^ 0x4c);
    indexTable[7] = (0x60 ^ 0x66);
    indexTable[8] = (118 + 52 - 113 + 79 ^ 47 + 75 - 51 + 72);
    indexTable[9] = (0xb3 ^ 0xbb);
    indexTable[10] = (0x80 ^ 0x89);
    indexTable[11] = (0x33 ^ 0x27 ^ (0x60 ^ 0x7e));
    indexTable[12] = (0x35 ^ 0x3e);
    indexTable[13] = (0x22 ^ 0x2e);
    indexTable[14] = (0x2c ^ 0x21);
    indexTable[15] = (0x5e ^ 0x6d ^ (0x24 ^ 3));
    indexTable[16] = (0x5f ^ 0x50);
    indexTable[17] = (0x43 ^ 0x53);
    indexTable[18] = (0x39 ^ 0x61 ^ (0x18 ^ 0x51));
    indexTable[19] = (129 + 76 - 171 + 102 ^ 10 + 141 - 103 + 106);
    indexTable[20] = (0xfe ^ 0x96 ^ (0x57 ^ 0x2c));
    indexTable[21] = (0x56 ^ 0x47 ^ (0x2f ^ 0x22));
    indexTable[22] = (0xb1 ^ 0xa4);
    indexTable[23] = (7 ^ 0x16 ^ (0x88 ^ 0x8f));
    indexTable[24] = (0x35 ^ 0x22);
    indexTable[25] = (0x43 ^ 0x7c ^ (0x26 ^ 1));
    indexTable[26] = (0xd0 ^ 0xa4 ^ (0x22 ^ 0x4f));
    indexTable[27] = (0x13 ^ 9);
    indexTable[28] = (0x5a ^ 0x2b ^ (0x37 ^ 0x5d));
    indexTable[29] = (0x97 ^ 0xb1);
    indexTable[30] = (0x60 ^ 0x32 ^ (0xc4 ^ 0x8b));
    indexTable[31] = (3 + 75 - 11 + 85 ^ 30 + 26 - 49 + 127);
    indexTable[32] = (0x25 ^ 0x3a);
    indexTable[33] = (0x35 ^ 0x42 ^ (0xde ^ 0x89));
    indexTable[34] = (79 + 31 - 102 + 131 ^ 86 + 34 - 57 + 107);
    indexTable[35] = (0x17 ^ 0x35);
    indexTable[36] = (0xb8 ^ 0x9b);
    indexTable[37] = (0x7e ^ 0x21 ^ (0x5a ^ 0x21));
    indexTable[38] = (0x82 ^ 0xa7);
  }
}
