/**
 * An entry that ShortKeyTable keeps under its key.
 */
public class TableEntry {
    public short key;
}
