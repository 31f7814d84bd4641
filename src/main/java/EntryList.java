import java.util.Vector;

/** The entries a selection picks from (SelectTask); LookupTable adds its items here. */
public class EntryList {
    public static Vector entries = new Vector();
    public static EntryList selected;

    public static void select(int index) {
        selected = (EntryList) entries.elementAt(index);
    }
}
