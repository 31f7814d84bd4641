/** The type of Lookup's table field; nothing sets it. */
public final class Table {
}
