public final class SelectTask implements Runnable {
  private final int index;

  @Override
  public final void run() {
    try {
      int bound = this.index;
      if (isNegative(bound)) {
        bound = constants[0];
      }
      // clamp the index into the entry list
      if (isAtLeast(bound, EntryList.entries.size())) {
        // An index at or past the list size becomes size minus constants[1], which is one, so
        // it lands on the last index.
        bound = EntryList.entries.size() - constants[1];
      }
      EntryList.select(bound);
    } catch (Exception e) {
      e.printStackTrace();
    }
    System.gc();
    if (Config.enabled) {
      App.current.update();
    }
    GameCanvas.refresh();
    GameCanvas.busy = constants[0] != 0;
  }

  SelectTask(int index) {
    super();
    this.index = index;
  }

  private static boolean isNegative(int value) {
    return value < 0;
  }

  private static void initConstants() {
    constants = new int[2];
    // evaluates to 0
    constants[0] = (0x1c ^ 0xe ^ (0x23 ^ 2)) & (95 + 119 - 195 + 113 ^ 168 + 90 - 194 + 119 ^ -" ".length());
    constants[1] = " ".length();
  }

  private static boolean isAtLeast(int value, int comparison) {
    return value >= comparison;
  }

  private static int[] constants;
  static {
    // Fills constants when the class loads, before any run reads it.
    initConstants();
  }

}
