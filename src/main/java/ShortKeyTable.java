/*
 * Maps short keys to entries in one shared static table; register files each entry under its key,
 * and lookup returns it or null.
 */
import java.util.Hashtable;

public final class ShortKeyTable {
    private static Hashtable table = new Hashtable();

    public static TableEntry lookup(short key) {
        return (TableEntry)table.get(new Short(key));
    }

    public static void register(TableEntry entry) {
        // Registering a duplicate key replaces the earlier entry.
        table.put(new Short(entry.key)
                , entry);
    }
}
