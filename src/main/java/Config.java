public final class Config {

  int first;

  int second;

  int third;

  private static int[] DEFAULTS = new int[1];

  static {

    DEFAULTS[0] = 0;
  }

  private static boolean isSet(int flag) {
    return flag != 0;
  }

  // Picks the first and third values from the table pair matching the first set flag.
  public Config(final Options conf) {

    // Order A, B, C matters; only the first set flag chooses.
    if (isSet(conf.flagA() ? 1 : 0)) {
      first = Tables.table1[conf.index];
      third = Tables.table2[conf.index];
    } else if (isSet(conf.flagB() ? 1 : 0)) {
      first = Tables.table3[conf.index];
      third = Tables.table4[conf.index];
    } else if (isSet(conf.flagC() ? 1 : 0)) {
      first = Tables.table5[conf.index];
      third = Tables.table6[conf.index];
    } else {
      // Default
      first = DEFAULTS[0];
      third = DEFAULTS[0];
    }
    // Runs on every path, so conf.index must fit table7 even when no flag is set.
    second = Tables.table7[conf.index];
  }
}
