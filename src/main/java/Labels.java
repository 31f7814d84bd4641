public final class Labels {
	/** The labels of StringTable.parseEntries (U[0] after the value, U[1..6] per type), loaded with the language data. */
	public static String[] U;
	public String primaryLabel;
	public String secondaryLabel;
	public int level;
	
	/**
	 * Both labels start null and level zero until callers assign them.
	 */
	public Labels() {	}
}
