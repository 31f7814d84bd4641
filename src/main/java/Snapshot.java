/**
 * Public mutable fields with no checks; nothing here keeps them consistent.
 */
public final class Snapshot {
    public int count;
    public byte mode;
    public SnapshotItem[] items;
    public int size;
    public String[] labels;
    public int index;
    public String name;
}
