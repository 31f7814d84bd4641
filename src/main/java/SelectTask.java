public final class SelectTask implements Runnable {
  private final int count;

  @Override
  public final void run() {
    try {
      int bound = this.count;
      if (isNegative(bound)) {
        bound = initConstants3[0];
      }
      // clamp the index into the entry list
      if (isAtLeast(bound, EntryList.entries.size())) {
        // A count at or past the list size becomes size minus initConstants3[1], which is one, so
        // it lands on the last index.
        bound = EntryList.entries.size() - initConstants3[1];
      }
      EntryList.select(bound);
    } catch (Exception e) {
      e.printStackTrace();
    }
    System.gc();
    if (isNonZero(Config.getInstance().enabled ? 1 : 0)) {
      App.current.update();
    }
    GameCanvas.refresh();
    GameCanvas.busy = initConstants3[0] != 0;
  }

  SelectTask(int count) {
    super();
    this.count = count;
  }

  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static void initConstants() {
    initConstants3 = new int[2];
    // evaluates to 0
    initConstants3[0] = (0x1c ^ 0xe ^ (0x23 ^ 2)) & (95 + 119 - 195 + 113 ^ 168 + 90 - 194 + 119 ^ -" ".length());
    initConstants3[1] = " ".length();
  }

  private static boolean isAtLeast(int value, int comparison) {
    return value >= comparison;
  }

  private static int[] initConstants3;
  static {
    // Fills initConstants3 when the class loads, before any run reads it.
    initConstants();
  }

  private static boolean isNonZero(int value) {
    return value != 0;
  }

}
