public final class Config {

  int first;

  int second;

  int third;

  private static int[] DEFAULTS = new int[1];

  static {

    DEFAULTS[0] = 0;
  }

  // Picks the first and third values from the table pair matching the first set flag.
  public Config(final Options conf) {

    // Order A, B, C matters; only the first set flag chooses.
    if (conf.flagA()) {
      first = Tables.table1[conf.index];
      third = Tables.table2[conf.index];
    } else if (conf.flagB()) {
      first = Tables.table3[conf.index];
      third = Tables.table4[conf.index];
    } else if (conf.flagC()) {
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

	/** When set, sprites are not drawn (SpriteRenderer) and a selection updates the screen (SelectTask). */
	public static boolean enabled;
	/** The anchor of the skill icons (ExpiryCheck): centred on both axes. */
	public static int timeout = 3;
	private static Config instance;

	public static Config getInstance() {
		if (instance == null) {
			instance = new Config();
		}
		return instance;
	}

	public int mode = Config.config[0];
	public boolean MIDLET_MODE;
	public boolean visible;
	private static int[] config;
	static {
		initConfig();
	}

	public Config() {
		MIDLET_MODE = config[1] != 0;
	}

	private static void initConfig() {
	    Config.config = new int[2];
	    Config.config[0] = -" ".length();
		// Both XORs give 0x56, so this is 0 and MIDLET_MODE is false.
		Config.config[1] = (0xc5 ^ 0x93) & ~(0x61 ^ 0x37);
	}
}
