/** An entry of ShortKeyTable, registered under its key. */
public class TableEntry {
    public short key;
}
