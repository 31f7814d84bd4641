public final class Source {
	public String name;

	DataSource dataSource;

	private static int[] keys;

	static {
		Source.initKeys();
	}

	// Holds the default count used by the single-argument constructor.
	private static void initKeys() {
		Source.keys = new int[1];
		// Evaluates to 20 (0x27 ^ 0x33), the count given to every source built from a name alone.
		Source.keys[0] = 0x6D ^ 0x4A ^ (0x50 ^ 0x63);
	}

	public int count;

	public Source(String name, DataSource dataSource, int count) {
		this.dataSource = dataSource;
		this.name = name;
		this.count = count;
	}

	public Source(String name) {
		dataSource = DataSource.EMPTY;
		this.name = name;
		this.count = Source.keys[0];
	}
}
