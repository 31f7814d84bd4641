/**
 * Reads a value from entry's table at the stored index.
 */
public final class Lookup {

    public int index;

    public boolean enabled;

    public Table table;

    public Entry entry;

    public Slot slot;

    /**
     * Throws when entry is null or index is out of range.
     */
    public final int value() {
        return entry.table[index].value;
    }

}
