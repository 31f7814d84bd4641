public final class LabeledShorts {

	public LabeledShorts(String label, short firstShort, short secondShort) {
		this.firstShort = firstShort;
		this.secondShort = secondShort;
		this.label = label;
		// The static initializer fills flags before any constructor runs, so this read never sees
		// null.
		enabled = flags[0] != 0;
	}

	private static int[] flags;

	static
	{
		initFlags();
	}

	private static void initFlags() {
		// the single flag is always zero, so every instance starts disabled
		flags = new int[1];
		flags[0] = 0;
	}

	public short firstShort;
	public short secondShort;
	public String label;
	public boolean enabled;
}
