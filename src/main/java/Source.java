public final class Source {
	public String name;

	Hint hint;

	/** The option id: Anchor shows the ids 62, 64 and 70 divided by 1000. */
	public int kind;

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

	public Source(String name, Hint hint, int count) {
		this.hint = hint;
		this.name = name;
		this.count = count;
	}

	public Source(String name) {
		hint = Hint.EMPTY;
		this.name = name;
		this.count = Source.keys[0];
	}
}
