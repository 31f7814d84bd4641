/**
 * Holds two GroupEntry arrays and an int count; nothing here links the count to either array.
 */
public final class EntryGroup {

	public GroupEntry[] first;

	public GroupEntry[] second;

	public int count;

}
