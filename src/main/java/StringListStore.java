/*
 * Keeps a persistent list of "key" or "key:value" strings, loaded once from the "VXMMLIST"
 * resource when the class initialises and written back in full after each change. The record is an
 * int count followed by that many UTF strings, read in the static block and written in the same
 * layout by save. put drops any old entry for the key before appending, getValue parses the number
 * after the colon, and the two listing methods build 1-based labels for showing the list.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

public final class StringListStore {
    // Entries are stored as "key:value" (or just "key").
    private static Vector list;

    // constants[0] = 0, constants[1] = 1, constants[2] = default value (120)
    private static int[] constants;

    static {
        // Must run first, since the loops below read constants[0] and constants[1].
        initConstants();
        list = new Vector();
        try {
            ByteArrayInputStream bais = new ByteArrayInputStream(Resources.read(
                    "VXMMLIST"));
            DataInputStream dis = new DataInputStream(bais);
            int size;
            // If reading fails partway, the exception is printed and the list keeps the entries
            // read so far.
            size = dis.readInt();
            int i = constants[0];
            while (isLess(i, size)) {
                list.addElement(dis.readUTF());
                i = i + constants[1];
            }
            dis.close();
            bais.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void save() {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        try {
            // Rewrites the whole list in the layout the static block reads, so the stored count
            // always matches the strings written; any failure is only printed.
            dos.writeInt(list.size());
            int i = constants[0];
            while (isLess(i, list.size())) {
                dos.writeUTF((String) list.elementAt(i));
                i = i + constants[1];
            }
            dos.flush();
            baos.flush();
            Resources.write("VXMMLIST", baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void put(String key, int value) {
        // Clears any earlier entry for the key, so a key keeps at most one entry from this method.
        remove(key);
        list.addElement(new StringBuffer().append(key).append(":").append(value)
                .toString());
        save();
    }

    public static void remove(String key) {
        int i = constants[0];
        while (isLess(i, list.size())) {
            String entry = (String) list.elementAt(i);
            // Matches "key:..." or the bare "key"; only the first match is removed and saved, and
            // nothing is saved when none matches.
            if (!entry.startsWith(new StringBuffer().append(key).append(":")
                    .toString()) && !entry.equals(key)) {
                i = i + constants[1];
            } else {
                list.removeElementAt(i);
                save();
                break;
            }
        }
    }

    public static void clear() {
        list.removeAllElements();
        save();
    }

    public static Vector getEntries() {
        String name;
        Vector entries = new Vector();
        int i = constants[0];
        while (isLess(i, list.size())) {
            String entry = (String) list.elementAt(i);
            int index = entry.indexOf(":");
            // Keeps only the part before the first colon, so "alarm:30" at index 0 becomes "1.
            // alarm".
            if (isNonNegative(index)) {
                name = entry.substring(constants[0], index);
            } else {
                name = entry;
            }
            entries.addElement(new StringBuffer().append(i + constants[1])
                    .append(". ").append(name).toString());
            i = i + constants[1];
        }
        return entries;
    }

    public static Vector getDisplayEntries() {
        String value, displayName;
        Vector entries = new Vector();
        int i = constants[0];
        while (isLess(i, list.size())) {
            String entry = (String) list.elementAt(i);
            int index = entry.indexOf(":");
            value = "";
            // The colon must not be the last character, so "a:" shows as name "a:" with an empty
            // value, while "a:5" gives "1. a (random" plus the unit label.
            if (isNonNegative(index) && isLess(index, entry.length() - constants[1])) {
                displayName = entry.substring(constants[0], index);
                value = entry.substring(index + constants[1]);
                if (value.equals("5")) {
                    value = "random";
                }
            } else {
                displayName = entry;
            }
            entries.addElement(new StringBuffer().append(i + constants[1])
                    .append(". ").append(displayName).append(" (").append(value)
                    .append(" giây)").toString());
            i = i + constants[1];
        }
        return entries;
    }

    public static int getValue(String key) {
        int colon;
        int i = constants[0];
        while (isLess(i, list.size())) {
            String entry = (String) list.elementAt(i);
            // The indexOf colon is the first one in the entry, which is the one after the key
            // unless the key itself holds a colon.
            if (entry.startsWith(new StringBuffer().append(key).append(":")
                    .toString()) &&
                    isNonNegative(colon = entry.indexOf(":")) &&
                    isLess(colon, entry.length() - constants[1])) {
                try {
                    return Integer
                            .parseInt(entry.substring(colon + constants[1]));
                } catch (Exception e) {
                    // An unparsable value falls back to the default of 120, as does a key not
                    // found or one stored as "key:" with nothing after.
                    return constants[2];
                }
            }
            i = i + constants[1];
        }
        return constants[2];
    }

    private static void initConstants() {
        constants = new int[3];
        // Both XOR pairs give the same byte, so masking one with the complement of the other
        // yields 0.
        constants[0] = (0x33 ^ 0x6d) & ~(0xcf ^ 0x91);
        constants[1] = " ".length();
        // These two bytes XOR to 0x78, which is 120.
        constants[2] = 0xd7 ^ 0xaf;
    }
    
    private static boolean isLess(int value, int bound) {
        return value < bound;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }
}
