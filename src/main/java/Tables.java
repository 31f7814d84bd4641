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
    private int flagBits;
    /**
     * Evaluated per instance after static setup has run; the short cast keeps only the low 16 bits
     * of the constant.
     */
    private short markerValue = (short) Tables.constants[1];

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

    /**
     * The pool LookupTables' static block reads as isLess3, renumbered, so the three tables above
     * equal its b, nExtraBits and nChainLengths. Unread slots, and the marker in [1], are 0.
     */
    private static void initConstants() {
        constants = new int[] {10, 0, 1, 0, 0, 3, 0, 0, 0, 0, 2, 0, 5, 0, 4, 16, 0, 0, 15, 0, 0, 0, 14, 7,
                0, 0, 0, 0, 20, 0, 8, 0, 12, 0, 0, 17, 0, 0, 0, 0, 0, 0, 0, 0, 0, 23, 0, 25, 6, 9, 11, 13, 18,
                19, 21, 22, 24, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345, 370};
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

	
	public static int slot0;
	public static int slot1;
	public static int slot2;
	public static int slot3;
	public static int slot4;
	public static int slot5;
	public static int slot6;
	
	public static int[][] table;
	public static int[] flags;
	private static int[] constants17;
	public static int marker;
	
	static {
		// This must run first, because every read below indexes constants17, which stays null
		// until then. A failure here fails class initialization, and the class is then unusable.
		initConstants13();
		slot1 = constants17[0];
		marker = constants17[1];
		slot2 = constants17[2];
		slot6 = constants17[3];
		slot3 = constants17[4];
		slot0 = constants17[5];
		slot4 = constants17[6];
		slot5 = constants17[7];
		// constants17[0] sets both the row count here and the length of flags, so table and flags
		// share indexes. It must exceed every row index used below, or initialization throws.
		int[][] rows = new int[constants17[0]][];
		// The rows at constants17[8] and constants17[11] are never filled, so every entry in them
		// stays 0.
		rows[constants17[8]] = new int[constants17[9]];
		int count = constants17[10];
		// Each row has constants17[9] entries, but only positions constants17[8], [10], [11] and
		// [6] are written. Any further positions keep the default 0.
		int[] row1 = new int[constants17[9]];
		row1[constants17[8]] = constants17[10];
		row1[constants17[10]] = constants17[10];
		row1[constants17[11]] = constants17[10];
		row1[constants17[6]] = constants17[10];
		// The index count is constants17[10], which is 1, so rows[1] holds 1 in each written
		// position.
		rows[count] = row1;
		rows[constants17[11]] = new int[constants17[9]];
		int index1 = constants17[6];
		int[] row2 = new int[constants17[9]];
		row2[constants17[8]] = constants17[11];
		row2[constants17[10]] = constants17[11];
		row2[constants17[11]] = constants17[11];
		row2[constants17[6]] = constants17[11];
		// The index is constants17[6], which is 3, so rows[3] holds 2 in each written position.
		rows[index1] = row2;
		int index2 = constants17[9];
		int[] row3 = new int[constants17[9]];
		row3[constants17[8]] = constants17[6];
		row3[constants17[10]] = constants17[6];
		row3[constants17[11]] = constants17[6];
		row3[constants17[6]] = constants17[6];
		rows[index2] = row3;
		int index3 = constants17[12];
		int[] row4 = new int[constants17[9]];
		row4[constants17[8]] = constants17[9];
		// constants17[13] is -1. The rows from here on use it in some positions in place of their
		// own value.
		row4[constants17[10]] = constants17[13];
		row4[constants17[11]] = constants17[13];
		row4[constants17[6]] = constants17[9];
		rows[index3] = row4;
		int index4 = constants17[7];
		int[] row5 = new int[constants17[9]];
		row5[constants17[8]] = constants17[12];
		row5[constants17[10]] = constants17[12];
		row5[constants17[11]] = constants17[12];
		row5[constants17[6]] = constants17[13];
		rows[index4] = row5;
		int index5 = constants17[14];
		int[] row6 = new int[constants17[9]];
		row6[constants17[8]] = constants17[7];
		row6[constants17[10]] = constants17[7];
		row6[constants17[11]] = constants17[7];
		row6[constants17[6]] = constants17[12];
		rows[index5] = row6;
		int index6 = constants17[15];
		int[] row7 = new int[constants17[9]];
		row7[constants17[8]] = constants17[14];
		row7[constants17[10]] = constants17[14];
		row7[constants17[11]] = constants17[13];
		row7[constants17[6]] = constants17[13];
		rows[index6] = row7;
		int index7 = constants17[16];
		int[] row8 = new int[constants17[9]];
		row8[constants17[8]] = constants17[15];
		row8[constants17[10]] = constants17[15];
		row8[constants17[11]] = constants17[15];
		row8[constants17[6]] = constants17[14];
		rows[index7] = row8;
		int index8 = constants17[17];
		int[] row9 = new int[constants17[9]];
		row9[constants17[8]] = constants17[16];
		row9[constants17[10]] = constants17[13];
		row9[constants17[11]] = constants17[13];
		row9[constants17[6]] = constants17[15];
		rows[index8] = row9;
		int index9 = constants17[18];
		int[] row10 = new int[constants17[9]];
		row10[constants17[8]] = constants17[17];
		row10[constants17[10]] = constants17[13];
		row10[constants17[11]] = constants17[13];
		row10[constants17[6]] = constants17[16];
		rows[index9] = row10;
		int index10 = constants17[19];
		int[] row11 = new int[constants17[9]];
		row11[constants17[8]] = constants17[18];
		row11[constants17[10]] = constants17[13];
		row11[constants17[11]] = constants17[13];
		row11[constants17[6]] = constants17[13];
		rows[index10] = row11;
		int index11 = constants17[20];
		int[] row12 = new int[constants17[9]];
		row12[constants17[8]] = constants17[20];
		row12[constants17[10]] = constants17[20];
		row12[constants17[11]] = constants17[13];
		row12[constants17[6]] = constants17[13];
		rows[index11] = row12;
		int index12 = constants17[21];
		int[] row13 = new int[constants17[9]];
		row13[constants17[8]] = constants17[21];
		row13[constants17[10]] = constants17[21];
		row13[constants17[11]] = constants17[21];
		row13[constants17[6]] = constants17[13];
		rows[index12] = row13;
		int index13 = constants17[22];
		int[] row14 = new int[constants17[9]];
		row14[constants17[8]] = constants17[22];
		row14[constants17[10]] = constants17[22];
		row14[constants17[11]] = constants17[13];
		row14[constants17[6]] = constants17[13];
		rows[index13] = row14;
		int index14 = constants17[23];
		int[] row15 = new int[constants17[9]];
		row15[constants17[8]] = constants17[23];
		row15[constants17[10]] = constants17[23];
		row15[constants17[11]] = constants17[23];
		row15[constants17[6]] = constants17[13];
		rows[index14] = row15;
		// The table is assigned only after every row is built. It is shared by reference, so a
		// write through table or flags is seen by all users.
		table = rows;
		int[] flagValues = new int[constants17[0]];
		flagValues[constants17[8]] = constants17[24];
		flagValues[constants17[10]] = constants17[25];
		flagValues[constants17[11]] = constants17[26];
		flagValues[constants17[6]] = constants17[27];
		flagValues[constants17[9]] = constants17[27];
		flagValues[constants17[12]] = constants17[8];
		flagValues[constants17[7]] = constants17[28];
		flagValues[constants17[14]] = constants17[29];
		flagValues[constants17[15]] = constants17[30];
		flagValues[constants17[16]] = constants17[31];
		flagValues[constants17[17]] = constants17[8];
		flagValues[constants17[18]] = constants17[32];
		flagValues[constants17[19]] = constants17[32];
		flagValues[constants17[20]] = constants17[8];
		flagValues[constants17[21]] = constants17[33];
		flagValues[constants17[22]] = constants17[34];
		flagValues[constants17[23]] = constants17[35];
		flags = flagValues;
	}

	// Computes the values the static initializer reads by index.
	private static void initConstants13() {
		// The length 36 covers the highest index read, 35.
		constants17 = new int[36];
		constants17[0] = 159 ^ 142;
		constants17[1] = 105 + 23 - -15 + 35 ^ 151 + 11 - 47 + 51;
		constants17[2] = 241 ^ 138 ^ (119 ^ 20);
		constants17[3] = 169 ^ 134 ^ (122 ^ 116);
		constants17[4] = 39 ^ 90 ^ (222 ^ 135);
		constants17[5] = 128 + 81 - 206 + 173 ^ 8 + 93 - 18 + 69;
		// These lengths give 3 here, 1 at [10], 2 at [11] and -1 at [13], the small values used as
		// row and column positions.
		constants17[6] = "   ".length();
		constants17[7] = 61 ^ 59;
		constants17[8] = (123 ^ 48) & ~(227 ^ 168);
		constants17[9] = 149 ^ 137 ^ (31 ^ 7);
		constants17[10] = " ".length();
		constants17[11] = "  ".length();
		constants17[12] = 159 ^ 154;
		constants17[13] = -" ".length();
		constants17[14] = 77 + 105 - 83 + 34 ^ 82 + 123 - 83 + 8;
		constants17[15] = 7 ^ 15;
		constants17[16] = 0 ^ 87 ^ (121 ^ 39);
		constants17[17] = 1 + 34 - -18 + 97 ^ 22 + 106 - 126 + 154;
		constants17[18] = 117 ^ 15 ^ (83 ^ 34);
		constants17[19] = 123 ^ 119;
		constants17[20] = 31 ^ 18;
		constants17[21] = 94 ^ 43 ^ (208 ^ 171);
		constants17[22] = 84 ^ 91;
		constants17[23] = 31 ^ 16 ^ (28 ^ 3);
		// Indexes 24 through 35 are read only as flags values, never as positions.
		constants17[24] = -(~18509 & 22879) & (~16384 & 5635071);
		constants17[25] = ~18435 & 4770043;
		constants17[26] = -(~21094 & 23279) & (~17956 & 1072828);
		constants17[27] = -(~338 & 3419) & (~12290 & 2097151);
		constants17[28] = -(85 ^ 80) & (~8448 & 10549756);
		constants17[29] = -(140 ^ 174) & (~512 & 2527207);
		constants17[30] = ~8981 & 1522461;
		constants17[31] = ~3 & 16760767;
		constants17[32] = ~16468 & 1301758;
		constants17[33] = ~320 & 4882421;
		constants17[34] = ~9792 & 3028554;
		constants17[35] = ~4145 & 4356789;
	}

	/** Config's table pairs, by row index: AutoTask20's seven tables, read as Config.first, third and second. */
	public static final int[] table1 = AutoTask20.tableA;
	public static final int[] table2 = AutoTask20.tableB;
	public static final int[] table3 = AutoTask20.tableC;
	public static final int[] table4 = AutoTask20.tableD;
	public static final int[] table5 = AutoTask20.tableE;
	public static final int[] table6 = AutoTask20.tableF;
	public static final int[] table7 = AutoTask20.tableG;
}
