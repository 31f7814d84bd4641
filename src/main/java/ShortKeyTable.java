public final class ShortKeyTable {
    private static KeyTable table = new KeyTable();

    public static TableEntry lookup(short key) {
        return (TableEntry)table.get(new Short(key));
    }

    /**
     * Both methods box keys as Short so lookups match registered entries.
     */
    public static void register(TableEntry entry) {
        table.put(new Short(entry.key)
                , entry);
        "".length();
    }
}
