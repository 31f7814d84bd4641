public final class Labels {
	public String primaryLabel;
	public String secondaryLabel;
	public int level;
	
	/**
	 * Both labels start null and level zero until callers assign them.
	 */
	public Labels() {	}
}
