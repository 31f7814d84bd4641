/*
 * Builds fixed lookup tables once, when the class is initialized, after its superclass TableBase.
 * The first static block fills a literal pool called constants, then copies values from it into
 * byteTable1, intTable1 and intTable2. The second static block computes its own pool,
 * tableConstants, and builds the public two-dimensional table and the flags array that runs
 * alongside it. The table1 to table7 fields then alias arrays owned by AutoTask20. The blocks and
 * field initializers run in textual order, and each block has to fill its pool before it reads
 * from it.
 */
import java.util.Vector;

public final class Tables
        extends TableBase {

    /**
     * Non-final and visible in the package, so code in the same package can change it. It starts
     * as constants[3], which is 0.
     */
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
     * Instance initializers run only after class initialization has finished, so constants has
     * already been filled when this line reads it.
     */
    private short markerValue = (short) Tables.constants[1];

    static {

        // Every statement below indexes constants, so this call has to come first. Without it the
        // first read throws a NullPointerException, class initialization fails, and any later use
        // of the class fails as well.
        initConstants();

        byte[] b;
        int[] nExtraBits;
        int[] nChainLengths;

        // A single raw Vector is shared by every instance. It starts out empty.
        ovec = new Vector<>();

        colorMode = constants[3];

        // The array has constants[47], or 25, slots. The 25 writes below hit the indexes 0 through
        // 24 once each, in order, so no slot keeps its default value. Each write stores
        // constants[3], [2] or [10], so every entry is 0, 1 or 2.
        b = new byte[constants[47]];
        b[constants[3]] = (byte)constants[3];
        b[constants[2]] = (byte)constants[2];
        b[constants[10]] = (byte)constants[10];
        b[constants[5]] = (byte)constants[2];
        b[constants[14]] = (byte)constants[3];
        b[constants[12]] = (byte)constants[2];
        b[constants[48]] = (byte)constants[10];
        b[constants[23]] = (byte)constants[2];
        b[constants[30]] = (byte)constants[3];
        b[constants[49]] = (byte)constants[2];
        b[constants[0]] = (byte)constants[10];
        b[constants[50]] = (byte)constants[2];
        b[constants[32]] = (byte)constants[3];
        b[constants[51]] = (byte)constants[2];
        b[constants[22]] = (byte)constants[10];
        b[constants[18]] = (byte)constants[2];
        b[constants[15]] = (byte)constants[3];
        b[constants[35]] = (byte)constants[2];
        b[constants[52]] = (byte)constants[10];
        b[constants[53]] = (byte)constants[2];
        b[constants[28]] = (byte)constants[3];
        b[constants[54]] = (byte)constants[2];
        b[constants[55]] = (byte)constants[10];
        b[constants[45]] = (byte)constants[2];
        b[constants[56]] = (byte)constants[3];

        byteTable1 = b;

        // The array has constants[15], or 16, slots, and the writes fill indexes 0 through 15. For
        // example, the write at constants[5] fills slot 3 with constants[23], which is 7.
        nExtraBits = new int[constants[15]];
        nExtraBits[constants[3]] = constants[3];
        nExtraBits[constants[2]] = constants[3];
        nExtraBits[constants[10]] = constants[3];
        nExtraBits[constants[5]] = constants[23];
        nExtraBits[constants[14]] = constants[48];
        nExtraBits[constants[12]] = constants[48];
        nExtraBits[constants[48]] = constants[48];
        nExtraBits[constants[23]] = constants[10];
        nExtraBits[constants[30]] = constants[10];
        nExtraBits[constants[49]] = constants[5];
        nExtraBits[constants[0]] = constants[5];
        nExtraBits[constants[50]] = constants[14];
        nExtraBits[constants[32]] = constants[12];
        nExtraBits[constants[51]] = constants[12];
        nExtraBits[constants[22]] = constants[12];
        nExtraBits[constants[18]] = constants[2];

        intTable1 = nExtraBits;

        // The array has constants[52], or 18, slots, and the writes fill indexes 0 through 17 in
        // order. The values climb from 0 through 15, 37 and 52 up to 370, and each is larger than
        // the one before.
        nChainLengths = new int[constants[52]];
        nChainLengths[constants[3]] = constants[3];
        nChainLengths[constants[2]] = constants[18];
        nChainLengths[constants[10]] = constants[57];
        nChainLengths[constants[5]] = constants[58];
        nChainLengths[constants[14]] = constants[59];
        nChainLengths[constants[12]] = constants[60];
        nChainLengths[constants[48]] = constants[61];
        nChainLengths[constants[23]] = constants[62];
        nChainLengths[constants[30]] = constants[63];
        nChainLengths[constants[49]] = constants[64];
        nChainLengths[constants[0]] = constants[65];
        nChainLengths[constants[50]] = constants[66];
        nChainLengths[constants[32]] = constants[67];
        nChainLengths[constants[51]] = constants[68];
        nChainLengths[constants[22]] = constants[69];
        nChainLengths[constants[18]] = constants[70];
        nChainLengths[constants[15]] = constants[71];
        nChainLengths[constants[35]] = constants[72];

        intTable2 = nChainLengths;
    }

    /**
     * The pool LookupTables' static block reads as its constants, renumbered, so the three tables above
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

	
	/**
	 * These fields are public and not final, so any class can overwrite them after initialization.
	 * Nothing in this class reads them again.
	 */
	public static int slot0;
	public static int slot1;
	public static int slot2;
	public static int slot3;
	public static int slot4;
	public static int slot5;
	public static int slot6;
	
	/**
	 * The table and flags fields are public and mutable, so callers share these arrays and any
	 * change a caller makes is seen by every other user.
	 */
	public static int[][] table;
	public static int[] flags;
	private static int[] tableConstants;
	public static int marker;
	
	static {
		// This must run first, because every read below indexes tableConstants, which stays null
		// until then. A failure here fails class initialization, and the class is then unusable.
		initTableConstants();
		// slot1, table.length and flags.length all come from tableConstants[0], so they stay equal
		// unless someone reassigns them. slot4 is 3, and slot5 equals the index where row5 is
		// stored.
		slot1 = tableConstants[0];
		marker = tableConstants[1];
		slot2 = tableConstants[2];
		slot6 = tableConstants[3];
		slot3 = tableConstants[4];
		slot0 = tableConstants[5];
		slot4 = tableConstants[6];
		slot5 = tableConstants[7];
		// tableConstants[0] sets both the row count here and the length of flags, so table and flags
		// share indexes. It must exceed every row index used below, or initialization throws.
		int[][] rows = new int[tableConstants[0]][];
		// The rows at tableConstants[8] and tableConstants[11] are never filled, so every entry in them
		// stays 0.
		rows[tableConstants[8]] = new int[tableConstants[9]];
		int count = tableConstants[10];
		// Each row has tableConstants[9] entries, but only positions tableConstants[8], [10], [11] and
		// [6] are written. Any further positions keep the default 0.
		int[] row1 = new int[tableConstants[9]];
		row1[tableConstants[8]] = tableConstants[10];
		row1[tableConstants[10]] = tableConstants[10];
		row1[tableConstants[11]] = tableConstants[10];
		row1[tableConstants[6]] = tableConstants[10];
		// The index count is tableConstants[10], which is 1, so rows[1] holds 1 in each written
		// position.
		rows[count] = row1;
		rows[tableConstants[11]] = new int[tableConstants[9]];
		int index1 = tableConstants[6];
		int[] row2 = new int[tableConstants[9]];
		row2[tableConstants[8]] = tableConstants[11];
		row2[tableConstants[10]] = tableConstants[11];
		row2[tableConstants[11]] = tableConstants[11];
		row2[tableConstants[6]] = tableConstants[11];
		// The index is tableConstants[6], which is 3, so rows[3] holds 2 in each written position.
		rows[index1] = row2;
		// row3 is stored at tableConstants[9], which is also the length of every row. It holds 3,
		// the index where row2 sits.
		int index2 = tableConstants[9];
		int[] row3 = new int[tableConstants[9]];
		row3[tableConstants[8]] = tableConstants[6];
		row3[tableConstants[10]] = tableConstants[6];
		row3[tableConstants[11]] = tableConstants[6];
		row3[tableConstants[6]] = tableConstants[6];
		rows[index2] = row3;
		int index3 = tableConstants[12];
		int[] row4 = new int[tableConstants[9]];
		// From this row onward, every entry that isn't -1 holds the storage index of an earlier
		// row. For example, row4 at index [12] holds [9], the index of row3, and row5 at index [7]
		// holds [12], the index of row4.
		row4[tableConstants[8]] = tableConstants[9];
		// tableConstants[13] is -1. The rows from here on use it in some positions in place of their
		// own value.
		row4[tableConstants[10]] = tableConstants[13];
		row4[tableConstants[11]] = tableConstants[13];
		row4[tableConstants[6]] = tableConstants[9];
		rows[index3] = row4;
		int index4 = tableConstants[7];
		int[] row5 = new int[tableConstants[9]];
		row5[tableConstants[8]] = tableConstants[12];
		row5[tableConstants[10]] = tableConstants[12];
		row5[tableConstants[11]] = tableConstants[12];
		row5[tableConstants[6]] = tableConstants[13];
		rows[index4] = row5;
		int index5 = tableConstants[14];
		int[] row6 = new int[tableConstants[9]];
		row6[tableConstants[8]] = tableConstants[7];
		row6[tableConstants[10]] = tableConstants[7];
		row6[tableConstants[11]] = tableConstants[7];
		row6[tableConstants[6]] = tableConstants[12];
		rows[index5] = row6;
		int index6 = tableConstants[15];
		int[] row7 = new int[tableConstants[9]];
		row7[tableConstants[8]] = tableConstants[14];
		row7[tableConstants[10]] = tableConstants[14];
		row7[tableConstants[11]] = tableConstants[13];
		row7[tableConstants[6]] = tableConstants[13];
		rows[index6] = row7;
		// row8, row9 and row10 each point back to two earlier rows. Position [6] holds the index
		// of the row stored two places before, and the other non -1 positions hold the index of
		// the row just before.
		int index7 = tableConstants[16];
		int[] row8 = new int[tableConstants[9]];
		row8[tableConstants[8]] = tableConstants[15];
		row8[tableConstants[10]] = tableConstants[15];
		row8[tableConstants[11]] = tableConstants[15];
		row8[tableConstants[6]] = tableConstants[14];
		rows[index7] = row8;
		int index8 = tableConstants[17];
		int[] row9 = new int[tableConstants[9]];
		row9[tableConstants[8]] = tableConstants[16];
		row9[tableConstants[10]] = tableConstants[13];
		row9[tableConstants[11]] = tableConstants[13];
		row9[tableConstants[6]] = tableConstants[15];
		rows[index8] = row9;
		int index9 = tableConstants[18];
		int[] row10 = new int[tableConstants[9]];
		row10[tableConstants[8]] = tableConstants[17];
		row10[tableConstants[10]] = tableConstants[13];
		row10[tableConstants[11]] = tableConstants[13];
		row10[tableConstants[6]] = tableConstants[16];
		rows[index9] = row10;
		// row11 keeps only its predecessor's index, at position [8]. The other three written
		// positions hold -1.
		int index10 = tableConstants[19];
		int[] row11 = new int[tableConstants[9]];
		row11[tableConstants[8]] = tableConstants[18];
		row11[tableConstants[10]] = tableConstants[13];
		row11[tableConstants[11]] = tableConstants[13];
		row11[tableConstants[6]] = tableConstants[13];
		rows[index10] = row11;
		// The pattern changes here. row12 through row15 each hold their own storage index in place
		// of a predecessor's. For example, row12 at index [20] holds [20] at positions [8] and
		// [10], and -1 at the rest.
		int index11 = tableConstants[20];
		int[] row12 = new int[tableConstants[9]];
		row12[tableConstants[8]] = tableConstants[20];
		row12[tableConstants[10]] = tableConstants[20];
		row12[tableConstants[11]] = tableConstants[13];
		row12[tableConstants[6]] = tableConstants[13];
		rows[index11] = row12;
		int index12 = tableConstants[21];
		int[] row13 = new int[tableConstants[9]];
		row13[tableConstants[8]] = tableConstants[21];
		row13[tableConstants[10]] = tableConstants[21];
		row13[tableConstants[11]] = tableConstants[21];
		row13[tableConstants[6]] = tableConstants[13];
		rows[index12] = row13;
		int index13 = tableConstants[22];
		int[] row14 = new int[tableConstants[9]];
		row14[tableConstants[8]] = tableConstants[22];
		row14[tableConstants[10]] = tableConstants[22];
		row14[tableConstants[11]] = tableConstants[13];
		row14[tableConstants[6]] = tableConstants[13];
		rows[index13] = row14;
		int index14 = tableConstants[23];
		int[] row15 = new int[tableConstants[9]];
		row15[tableConstants[8]] = tableConstants[23];
		row15[tableConstants[10]] = tableConstants[23];
		row15[tableConstants[11]] = tableConstants[23];
		row15[tableConstants[6]] = tableConstants[13];
		rows[index14] = row15;
		// The table field is assigned only after every row has been built. Until then, code that
		// reads it during initialization sees null.
		table = rows;
		// Flags are written at exactly the 17 indexes where rows were stored. Any other index
		// keeps 0 in flags and null in table.
		int[] flagValues = new int[tableConstants[0]];
		flagValues[tableConstants[8]] = tableConstants[24];
		flagValues[tableConstants[10]] = tableConstants[25];
		flagValues[tableConstants[11]] = tableConstants[26];
		flagValues[tableConstants[6]] = tableConstants[27];
		// Positions [6] and [9] share the value [27]. Positions [18] and [19] below share [32].
		flagValues[tableConstants[9]] = tableConstants[27];
		// Positions [12], [17] and [20] receive tableConstants[8], the same number that serves as
		// the index of the first unfilled row.
		flagValues[tableConstants[12]] = tableConstants[8];
		flagValues[tableConstants[7]] = tableConstants[28];
		flagValues[tableConstants[14]] = tableConstants[29];
		flagValues[tableConstants[15]] = tableConstants[30];
		flagValues[tableConstants[16]] = tableConstants[31];
		flagValues[tableConstants[17]] = tableConstants[8];
		flagValues[tableConstants[18]] = tableConstants[32];
		flagValues[tableConstants[19]] = tableConstants[32];
		flagValues[tableConstants[20]] = tableConstants[8];
		flagValues[tableConstants[21]] = tableConstants[33];
		flagValues[tableConstants[22]] = tableConstants[34];
		flagValues[tableConstants[23]] = tableConstants[35];
		flags = flagValues;
	}

	// Computes the values the static initializer reads by index.
	private static void initTableConstants() {
		// Each slot from 0 to 35 is assigned exactly once. The entries built from string lengths
		// give [6] as 3, [10] as 1, [11] as 2 and [13] as -1.
		tableConstants = new int[36];
		tableConstants[0] = 159 ^ 142;
		// In these mixed expressions, + and - bind tighter than ^, so each sum is finished before
		// the two sides are XORed.
		tableConstants[1] = 105 + 23 - -15 + 35 ^ 151 + 11 - 47 + 51;
		tableConstants[2] = 241 ^ 138 ^ (119 ^ 20);
		tableConstants[3] = 169 ^ 134 ^ (122 ^ 116);
		tableConstants[4] = 39 ^ 90 ^ (222 ^ 135);
		tableConstants[5] = 128 + 81 - 206 + 173 ^ 8 + 93 - 18 + 69;
		tableConstants[6] = "   ".length();
		tableConstants[7] = 61 ^ 59;
		tableConstants[8] = (123 ^ 48) & ~(227 ^ 168);
		tableConstants[9] = 149 ^ 137 ^ (31 ^ 7);
		tableConstants[10] = " ".length();
		tableConstants[11] = "  ".length();
		tableConstants[12] = 159 ^ 154;
		tableConstants[13] = -" ".length();
		tableConstants[14] = 77 + 105 - 83 + 34 ^ 82 + 123 - 83 + 8;
		tableConstants[15] = 7 ^ 15;
		tableConstants[16] = 0 ^ 87 ^ (121 ^ 39);
		tableConstants[17] = 1 + 34 - -18 + 97 ^ 22 + 106 - 126 + 154;
		tableConstants[18] = 117 ^ 15 ^ (83 ^ 34);
		tableConstants[19] = 123 ^ 119;
		tableConstants[20] = 31 ^ 18;
		tableConstants[21] = 94 ^ 43 ^ (208 ^ 171);
		tableConstants[22] = 84 ^ 91;
		tableConstants[23] = 31 ^ 16 ^ (28 ^ 3);
		// The unary minus applies only to the first parenthesized group. The & then combines that
		// result with the second group.
		tableConstants[24] = -(~18509 & 22879) & (~16384 & 5635071);
		tableConstants[25] = ~18435 & 4770043;
		tableConstants[26] = -(~21094 & 23279) & (~17956 & 1072828);
		tableConstants[27] = -(~338 & 3419) & (~12290 & 2097151);
		tableConstants[28] = -(85 ^ 80) & (~8448 & 10549756);
		tableConstants[29] = -(140 ^ 174) & (~512 & 2527207);
		tableConstants[30] = ~8981 & 1522461;
		tableConstants[31] = ~3 & 16760767;
		tableConstants[32] = ~16468 & 1301758;
		tableConstants[33] = ~320 & 4882421;
		tableConstants[34] = ~9792 & 3028554;
		tableConstants[35] = ~4145 & 4356789;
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
