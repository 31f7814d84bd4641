/** The base Tables extends; it adds nothing of its own. */
public class TableBase {
}
