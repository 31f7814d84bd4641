/**
 * Mutable record holding a title, short kind and mode codes, a count, slot and cap values, a
 * label, Settings and a Slot table, stamped with its creation time.
 */
public final class Entry {

	public short modeCode;
	public short kindCode;
	public long timestamp;
	public int count;
	public int slot;
	public int cap;
	public String title = "";
	public byte offsetX;
	public String label;
	public Settings settings;
	/** Read by Lookup.value. */
	public Slot[] table;
	private static int[] negOne;

	static {
		// Runs once at class load, so negOne is filled before any constructor reads it.
		Entry.init();
	}

	private static void init() {
		// Holds -1, the default for unset int fields
		(Entry.negOne = new int[1])[0] = -" ".length();
	}

	/**
	 * Arguments map by role, not by position: name sets title, offset sets offsetX, text sets
	 * label, config sets settings, index sets slot and limit sets cap.
	 */
	public Entry(final String name, final byte offset, final short kind, final short mode, final int count,
			final String text, final Settings config, final int index, final int limit) {
		this.count = Entry.negOne[0];
		this.label = "";
		this.settings = new Settings();
		this.slot = Entry.negOne[0];
		this.cap = Entry.negOne[0];
		this.title = name;
		this.kindCode = kind;
		this.modeCode = mode;
		this.count = count;
		this.label = text;
		this.settings = config;
		this.slot = index;
		this.cap = limit;
		// Wall-clock milliseconds since the epoch at construction.
		this.timestamp = System.currentTimeMillis();
		this.offsetX = offset;
	}
}
