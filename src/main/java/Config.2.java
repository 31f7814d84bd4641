public final class Config {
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
