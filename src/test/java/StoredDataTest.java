/*
 * Writes the VXMM list's record by hand and reloads the list class to check how it parses, looks
 * up and removes entries. It also feeds StringTable.parseEntries a mix of good and bad lines.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

/** The rules of the stored VXMM list and of StringTable.parseEntries. */
public class StoredDataTest {
    @BeforeClass
    public static void start() throws Exception {
        ModMenuTest.start();
    }

    @Test
    public void vxmmListKeepsNameColonSecondsAndRemovesTheFirstMatchOnly() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The record is an int count followed by one UTF string per entry.
        DataOutputStream out = new DataOutputStream(bytes);
        String[] stored = {"Ann", "Ann:7", "Bob:x", "Cid:"};
        out.writeInt(stored.length);
        for (String entry : stored) {
            out.writeUTF(entry);
        }
        Resources.write("VXMMLIST", bytes.toByteArray());
        Class<?> list = ModMenuTest.restart("StringListStore");
        // Only the bare "Ann", the first match, is removed, so "Ann:7" still answers 7.
        list.getMethod("remove", String.class).invoke(null, "Ann");
        Object value = list.getMethod("getValue", String.class).invoke(null, "Ann");
        assertEquals(7, value);
        // A non-number after the colon and a name that is absent both give 120.
        assertEquals(120, list.getMethod("getValue", String.class).invoke(null, "Bob"));
        assertEquals(120, list.getMethod("getValue", String.class).invoke(null, "Dan"));
        // After the removal, "Cid:" is third and shows its empty seconds as "( giây)".
        assertEquals("3. Cid: ( giây)", ((Vector) list.getMethod("getDisplayEntries").invoke(null)).elementAt(2));

        DataInputStream in = new DataInputStream(new ByteArrayInputStream(Resources.read("VXMMLIST")));
        // The removal was written back: three entries are left, with "Ann:7" first.
        assertEquals(3, in.readInt());
        assertEquals("Ann:7", in.readUTF());
    }

    @Test
    public void parseEntriesFormatsEachTypeAndSkipsBadLines() {
        // Known strings make the output predictable, and the finally block resets the field to
        // null for other tests.
        Labels.U = new String[] {"u0", "u1", "u2", "u3", "u4", "u5", "u6"};
        try {
            StringTable table = new StringTable();
            table.parseEntries("a,0,y,t\n\n b,2,x,t2 \nshort,1\nbad,z,1,2\nc,9");
            // Lines are trimmed and blank ones skipped. For "a,0,y,t" the 0 picks u1, and for "
            // b,2,x,t2 " the 2 picks u3; each is placed right after the name. "short,1" and
            // "bad,z,1,2" add nothing, and "c,9" adds just "c".
            assertEquals("c0au1 y u0 t\nc2b u3 x u0 t2\nc\n", table.header);
        } finally {
            Labels.U = null;
        }
    }
}
