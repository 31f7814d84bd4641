/** What LookupTable.addExtra attaches to an item in place of an Entry; nothing reads it yet. */
public final class Extra {
}
