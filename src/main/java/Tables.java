import java.util.Vector;

public final class Tables
        extends TableBase {

    static int colorMode;
    private static Vector ovec;
    private boolean blockSizeSet;
    private static byte[] byteTable1;
    private int state;
    private int columnWidth;
    private int scanSize;
    private int rowHeight;
    private static int[] intTable1;
    private int offsetX;
    private int offsetY;
    private Buffer buf;

    // Lookup table for the integer constants used throughout the class
    private static int[] constants;
    private int startIndex;
    private static int sharedState;
    private int endIndex;
    private static int[] intTable2;
    private Cell currentCell;
    private int cursor;
    private int limit;
    private int rowCount;
    private int columnCount;
    private int flags;
    /**
     * Evaluated per instance after static setup has run; the short cast keeps only the low 16 bits
     * of the constant.
     */
    private short marker = (short) Tables.constants[1];

    static {

        // Must run first: every table built below, and the marker field of each instance, reads
        // from constants, which stays null until this fills it.
        initConstants();

        byte[] lb;
        int[] uu;
        int[] rr;

        ovec = new Vector<>();

        // Package-visible and not final, so other classes in the package may change it after this
        // default.
        colorMode = constants[3];

        // Length is constants[47], so every index assigned below must be smaller or class
        // initialization fails; slots not assigned stay zero.
        lb = new byte[constants[47]];
        lb[constants[3]] = (byte)constants[3];
        lb[constants[2]] = (byte)constants[2];
        lb[constants[10]] = (byte)constants[10];
        lb[constants[5]] = (byte)constants[2];
        lb[constants[14]] = (byte)constants[3];
        lb[constants[12]] = (byte)constants[2];
        lb[constants[48]] = (byte)constants[10];
        lb[constants[23]] = (byte)constants[2];
        lb[constants[30]] = (byte)constants[3];
        lb[constants[49]] = (byte)constants[2];
        lb[constants[0]] = (byte)constants[10];
        lb[constants[50]] = (byte)constants[2];
        lb[constants[32]] = (byte)constants[3];
        lb[constants[51]] = (byte)constants[2];
        lb[constants[22]] = (byte)constants[10];
        lb[constants[18]] = (byte)constants[2];
        lb[constants[15]] = (byte)constants[3];
        lb[constants[35]] = (byte)constants[2];
        lb[constants[52]] = (byte)constants[10];
        lb[constants[53]] = (byte)constants[2];
        lb[constants[28]] = (byte)constants[3];
        lb[constants[54]] = (byte)constants[2];
        lb[constants[55]] = (byte)constants[10];
        lb[constants[45]] = (byte)constants[2];
        lb[constants[56]] = (byte)constants[3];

        // Assigned only after filling, so the static field never refers to a half-built table.
        byteTable1 = lb;

        // Has constants[15] slots, and each index assigned below must fit within that.
        uu = new int[constants[15]];
        uu[constants[3]] = constants[3];
        uu[constants[2]] = constants[3];
        uu[constants[10]] = constants[3];
        uu[constants[5]] = constants[23];
        uu[constants[14]] = constants[48];
        uu[constants[12]] = constants[48];
        uu[constants[48]] = constants[48];
        uu[constants[23]] = constants[10];
        uu[constants[30]] = constants[10];
        uu[constants[49]] = constants[5];
        uu[constants[0]] = constants[5];
        uu[constants[50]] = constants[14];
        uu[constants[32]] = constants[12];
        uu[constants[51]] = constants[12];
        uu[constants[22]] = constants[12];
        uu[constants[18]] = constants[2];

        intTable1 = uu;

        // Has constants[52] slots; entries not assigned stay zero.
        rr = new int[constants[52]];
        rr[constants[3]] = constants[3];
        rr[constants[2]] = constants[18];
        rr[constants[10]] = constants[57];
        rr[constants[5]] = constants[58];
        rr[constants[14]] = constants[59];
        rr[constants[12]] = constants[60];
        rr[constants[48]] = constants[61];
        rr[constants[23]] = constants[62];
        rr[constants[30]] = constants[63];
        rr[constants[49]] = constants[64];
        rr[constants[0]] = constants[65];
        rr[constants[50]] = constants[66];
        rr[constants[32]] = constants[67];
        rr[constants[51]] = constants[68];
        rr[constants[22]] = constants[69];
        rr[constants[18]] = constants[70];
        rr[constants[15]] = constants[71];
        rr[constants[35]] = constants[72];

        intTable2 = rr;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

}
