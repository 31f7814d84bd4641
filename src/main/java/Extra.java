/** What LookupTable.addExtra attaches to an item in place of an Entry. */
public final class Extra {
}
