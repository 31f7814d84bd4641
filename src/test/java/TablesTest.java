import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class TablesTest {
    /** Tables' static block is LookupTables' renumbered: its pool must give the same three tables. */
    @Test
    public void tablesEqualLookupTables() {
        assertArrayEquals(LookupTables.byteTable1, Tables.byteTable1);
        assertArrayEquals(LookupTables.intTable1, Tables.intTable1);
        assertArrayEquals(LookupTables.intTable2, Tables.intTable2);
        assertArrayEquals(new int[] {0, 0, 0, 7, 6, 6, 6, 2, 2, 3, 3, 4, 5, 5, 5, 1}, Tables.intTable1);
    }
}
