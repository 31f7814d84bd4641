public final class PkBoss extends ItemFilter {
  private static int[] constants27;
  private int firstIndex;
  private int secondIndex;
  
  static {
    // isAllowed reads constants27, so the table must be filled when the class loads, before any
    // filter check runs.
    initConstants();
  }
  
  private static int compareLongs(long paramLong1, long paramLong2) {
    return (paramLong1 < paramLong2) ? -1 : ((paramLong1 == paramLong2) ? 0 : 1);
  }
  
  private static boolean isLessOrEqual(int paramInt1, int paramInt2) {
    return (paramInt1 <= paramInt2);
  }
  
  private static boolean isGreaterOrEqual(int paramInt1, int paramInt2) {
    return (paramInt1 >= paramInt2);
  }
  
  private static boolean isEqual(int paramInt1, int paramInt2) {
    return (paramInt1 == paramInt2);
  }
  
  private static boolean isNonNegative(int paramInt) {
    return (paramInt >= 0);
  }
  
  /**
   * Every path returns either constants27[7] (true) or constants27[1] (false). Checks run in order
   * and the first match decides, so reordering them changes results.
   */
  private static boolean isAllowed(DataSource paramDataSource) {
    if (isEqual(paramDataSource.type, constants27[2])) {
      return constants27[1] != 0;
    } 
    if (isGreater(paramDataSource.type, constants27[3]) && isGreater(paramDataSource.type, constants27[4])) {
      if (isEqual(paramDataSource.type, constants27[5])) {
        if (isGreaterOrEqual(paramDataSource.level, constants27[6])) {
          return constants27[7] != 0;
        } 
        return constants27[1] != 0;
      } 
      // Special is tested before excluded, so a special item at or above constants27[8] passes
      // even when it is also excluded.
      if (isNonZero(paramDataSource.isSpecial() ? 1 : 0)) {
        if (isGreaterOrEqual(paramDataSource.level, constants27[8])) {
          return constants27[7] != 0;
        } 
        return constants27[1] != 0;
      } 
      if (isNonZero(paramDataSource.isExcluded() ? 1 : 0)) {
        return constants27[1] != 0;
      } 
      // This is only reached by items that are neither special nor excluded.
      if (isEqual(paramDataSource.type, constants27[9])) {
        // rejected unless the amount is large enough and the description is not an event item
        if (!isGreater(paramDataSource.amount, constants27[10])
            || !isZero(paramDataSource.description.startsWith("V\u1eadt ph\u1ea9m s\u1ef1 ki\u1ec7n") ? 1 : 0)
            || isNonZero(paramDataSource.description.startsWith("V\u1eadt ph\u1ea9m S\u1ef1 ki\u1ec7n") ? 1 : 0)) {
          return constants27[1] != 0;
        }
        // The name rule applies only after the amount and description checks have passed; other
        // names fall through to accept.
        if (isNonZero(paramDataSource.name.startsWith("S\u00e1ch v\u00f5 c\u00f4ng") ? 1 : 0)) {
          if (isEqual(paramDataSource.level, constants27[11])) {
            return constants27[7] != 0;
          }
          return constants27[1] != 0;
        }
      } 
      return constants27[7] != 0;
    } 
    return constants27[1] != 0;
  }
  
  private static boolean isLess(int paramInt1, int paramInt2) {
    return (paramInt1 < paramInt2);
  }
  
  public final String toString() {
    return "PK Boss";
  }
  
  private static boolean isNull(Object paramObject) {
    return (paramObject == null);
  }
  
  private static boolean isPositive(int paramInt) {
    return (paramInt > 0);
  }
  
  private static void initConstants() {
    constants27 = new int[32];
    constants27[0] = -"  ".length();
    // Both operands XOR to the same value, so x & ~x gives 0, read as false.
    constants27[1] = (0x81 ^ 0x96) & ~(0x5f ^ 0x48);
    constants27[2] = 0x33 ^ 0x20;
    constants27[3] = 0xb8 ^ 0xa2 ^ (0x3b ^ 0x31);
    constants27[4] = 141 + 95 - 75 + 5 ^ 64 + 58 - 114 + 175;
    constants27[5] = 0x24 ^ 0x3E;
    constants27[6] = 0x2c ^ 0xc ^ (0x83 ^ 0xa5);
    // " ".length() gives 1, read as true.
    constants27[7] = " ".length();
    constants27[8] = 0xf ^ 0x21 ^ (0xf3 ^ 0x9b);
    constants27[9] = 0x6b ^ 0x30 ^ (0x64 ^ 0x24);
    constants27[10] = 26 + 202 - 20 + 23 ^ 109 + 135 - 146 + 95;
    constants27[11] = 0x7C ^ 0x18;
    constants27[12] = "  ".length();
    constants27[13] = (0x42 ^ 0x4B) + " ".length() - -(113 + 32 - 13 + 37) + (0x94 ^ 0xb8);
    constants27[14] = 7 ^ 0x3d ^ (0x6a ^ 0x54);
    constants27[15] = 0xA7 ^ 0x95;
    constants27[16] = 0x1C ^ 0x5F;
    constants27[17] = 188 + 6 - 95 + 145 ^ 3 + 77 - -13 + 95;
    constants27[18] = 74 + 97 - 151 + 116 ^ 64 + 99 - 126 + 114;
    constants27[19] = 0xa2 ^ 0x80 ^ (4 ^ 0x29);
    constants27[20] = 122 + 80 - 48 + 30 ^ 67 + 57 - 104 + 110;
    constants27[21] = 94 + 77 - 7 + 3 ^ 56 + 100 - 1 + 5;
    constants27[22] = "   ".length();
    constants27[23] = 0x10 ^ 9;
    constants27[24] = 0xAA ^ 0x88;
    constants27[25] = 0x1e ^ 8 ^ (0xb7 ^ 0x8a);
    constants27[26] = 0x71 ^ 0x67 ^ (0xa6 ^ 0xbe);
    constants27[27] = 0x21 ^ 0x18 ^ (0x99 ^ 0xa5);
    constants27[28] = 0x56 ^ 0x48;
    constants27[29] = -" ".length();
    constants27[30] = 0x1f ^ 5 ^ (0x52 ^ 0x55);
    constants27[31] = 0xa2 ^ 0xb7;
  }
}
