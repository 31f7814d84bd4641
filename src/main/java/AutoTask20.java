/**
 * Answers check for a Quest by comparing the quest's state with a threshold and returning one of
 * two fixed flags, and builds seven equal-length lookup tables when the class loads. All these
 * values come from one shared static int pool. The static initializer first calls initConstants to
 * fill the pool, then sizes and fills every table from it, and check reads the pool on each call.
 * toString returns a fixed label, and the small static predicates and compareLong depend only on
 * their arguments.
 */
public class AutoTask20 extends AutoBase {
	
	private int mode;
	
	/**
	 * Holds 65 slots and stays null until initConstants runs inside the static block. The class
	 * cannot load without that block, so check always sees it filled.
	 */
	private static int[] constants;

	/**
	 * Each of the seven tables is final and assigned once in the static block, so the reference
	 * cannot change, but the elements of the array still can.
	 */
	static final int[] tableA;
	static final int[] tableB;
	static final int[] tableC;
	static final int[] tableD;
	static final int[] tableE;
	static final int[] tableF;
	static final int[] tableG;
	
	/**
	 * The result depends only on whether state reaches the threshold in slot 0 (equal counts as
	 * reached) and on which of slots 1 or 2 is nonzero. quest must not be null, because reading
	 * its state field would throw.
	 */
	public boolean check(Quest quest) {
		if (isAtLeast(quest.state, constants[0])) {
			// Slot 1 is the length of a one-character string, so this branch returns true.
			return constants[1] != 0;
		} else {
			return constants[2] != 0;
		}
	}

	public String toString() {
		// Returns the same label for every instance, whatever mode or any quest holds.
		return "Auto Nhiệm Vụ 20";
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	/**
	 * Zero counts as non-negative here, unlike isPositive, which returns false for 0.
	 */
	private static boolean isNonNegative(final int n) {
		return n >= 0;
	}
	
	/**
	 * Inclusive comparison: isAtLeast(5, 5) is true, which is why check treats a state equal to
	 * the threshold as reached.
	 */
	private static boolean isAtLeast(final int n, final int n2) {
		return n >= n2;
	}
	
	private static boolean isNull(final Object o) {
		return o == null;
	}
	
	private static boolean isPositive(final int n) {
		return n > 0;
	}
	
	/**
	 * Compares instead of subtracting, so a difference too large for a long cannot flip the sign:
	 * compareLong(Long.MIN_VALUE, 1) gives -1, while n - n2 would overflow to a positive value.
	 */
	private static int compareLong(final long n, final long n2) {
		return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
	}
	
	// Lookup tables built from the shared constant pool.
	static {
		// This call must stay first: every table length, index and value below reads constants,
		// which is still null until it is filled, so moving it later fails class initialization
		// with a NullPointerException.
		initConstants();
		// All seven tables share the length in constants[18] and are written at the same seven
		// indices (slots 2, 1, 16, 21, 10, 7 and 15). An index at or past that length throws
		// ArrayIndexOutOfBoundsException while the class loads. Entries not written here stay
		// zero.
		tableA = new int[constants[18]];
		// If two of the seven index slots ever held the same value, the later write in this
		// sequence would silently overwrite the earlier one.
		AutoTask20.tableA[constants[2]] = constants[2];
		AutoTask20.tableA[constants[1]] = constants[3];
		AutoTask20.tableA[constants[16]] = constants[3];
		AutoTask20.tableA[constants[21]] = constants[11];
		AutoTask20.tableA[constants[10]] = constants[11];
		AutoTask20.tableA[constants[7]] = constants[48];
		AutoTask20.tableA[constants[15]] = constants[48];
		// tableB stores only slot 1 or slot 2 of the pool, and slot 1 goes to the indices held in
		// slots 16, 10 and 15.
		tableB = new int[constants[18]];
		AutoTask20.tableB[constants[2]] = constants[2];
		AutoTask20.tableB[constants[1]] = constants[2];
		AutoTask20.tableB[constants[16]] = constants[1];
		AutoTask20.tableB[constants[21]] = constants[2];
		AutoTask20.tableB[constants[10]] = constants[1];
		AutoTask20.tableB[constants[7]] = constants[2];
		AutoTask20.tableB[constants[15]] = constants[1];
		// Like tableA, tableC stores equal values at the index pairs from slots 1 and 16, 21 and
		// 10, and 7 and 15.
		tableC = new int[constants[18]];
		AutoTask20.tableC[constants[2]] = constants[2];
		AutoTask20.tableC[constants[1]] = constants[1];
		AutoTask20.tableC[constants[16]] = constants[1];
		AutoTask20.tableC[constants[21]] = constants[47];
		AutoTask20.tableC[constants[10]] = constants[47];
		AutoTask20.tableC[constants[7]] = constants[9];
		AutoTask20.tableC[constants[15]] = constants[9];
		// tableD, tableF and tableG all store slot 5, which is -1, at the index from slot 2,
		// whereas tableE stores slot 2 there.
		tableD = new int[constants[18]];
		AutoTask20.tableD[constants[2]] = constants[5];
		AutoTask20.tableD[constants[1]] = constants[42];
		AutoTask20.tableD[constants[16]] = constants[49];
		AutoTask20.tableD[constants[21]] = constants[50];
		AutoTask20.tableD[constants[10]] = constants[51];
		AutoTask20.tableD[constants[7]] = constants[52];
		AutoTask20.tableD[constants[15]] = constants[53];
		tableE = new int[constants[18]];
		AutoTask20.tableE[constants[2]] = constants[2];
		AutoTask20.tableE[constants[1]] = constants[23];
		AutoTask20.tableE[constants[16]] = constants[24];
		AutoTask20.tableE[constants[21]] = constants[25];
		AutoTask20.tableE[constants[10]] = constants[26];
		AutoTask20.tableE[constants[7]] = constants[27];
		AutoTask20.tableE[constants[15]] = constants[28];
		tableF = new int[constants[18]];
		AutoTask20.tableF[constants[2]] = constants[5];
		AutoTask20.tableF[constants[1]] = constants[59];
		AutoTask20.tableF[constants[16]] = constants[60];
		AutoTask20.tableF[constants[21]] = constants[61];
		AutoTask20.tableF[constants[10]] = constants[62];
		AutoTask20.tableF[constants[7]] = constants[63];
		AutoTask20.tableF[constants[15]] = constants[64];
		tableG = new int[constants[18]];
		AutoTask20.tableG[constants[2]] = constants[5];
		AutoTask20.tableG[constants[1]] = constants[54];
		AutoTask20.tableG[constants[16]] = constants[38];
		AutoTask20.tableG[constants[21]] = constants[55];
		AutoTask20.tableG[constants[10]] = constants[56];
		AutoTask20.tableG[constants[7]] = constants[57];
		AutoTask20.tableG[constants[15]] = constants[58];
	}
	
	// Fills the shared integer constant pool.
	private static void initConstants() {
		(AutoTask20.constants = new int[65])[0] = (0x2E ^ 0x3A);
		// Slots 1, 16 and 21 take the lengths of one, two and three spaces, so they hold 1, 2 and
		// 3. Three of the seven table indices are therefore fixed this way.
		AutoTask20.constants[1] = " ".length();
		AutoTask20.constants[2] = (0x90 ^ 0xAF) & ~(0x83 ^ 0xBC);
		AutoTask20.constants[3] = (0x6A ^ 0x63);
		AutoTask20.constants[4] = (0x7D ^ 0x1B ^ (0xE7 ^ 0x9D));
		// Slots 5 and 6 negate string lengths, giving -1 and -2.
		AutoTask20.constants[5] = -" ".length();
		AutoTask20.constants[6] = -"  ".length();
		AutoTask20.constants[7] = (0xFC ^ 0x85 ^ (0xB8 ^ 0xC4));
		AutoTask20.constants[8] = (0x7A ^ 0x6C);
		AutoTask20.constants[9] = (0xB9 ^ 0xA2);
		AutoTask20.constants[10] = (0x96 ^ 0x92);
		AutoTask20.constants[11] = (0xBC ^ 0xB6);
		AutoTask20.constants[12] = (0x54 ^ 0x44);
		AutoTask20.constants[13] = (0x8F ^ 0x84 ^ (0xBA ^ 0xA0));
		AutoTask20.constants[14] = (0x7C ^ 0x61 ^ (0x63 ^ 0x69));
		AutoTask20.constants[15] = (0x50 ^ 0x56);
		AutoTask20.constants[16] = "  ".length();
		AutoTask20.constants[17] = (0x5F ^ 0x71);
		AutoTask20.constants[18] = (0x65 ^ 0x62);
		AutoTask20.constants[19] = (0x7 ^ 0xA);
		// Java binds + and - tighter than ^, so each side's sum is worked out first and the two
		// results are then XORed.
		AutoTask20.constants[20] = (62 + 123 - 48 + 34 ^ 16 + 33 - 41 + 156);
		AutoTask20.constants[21] = "   ".length();
		AutoTask20.constants[22] = (135 + 73 - 192 + 178);
		AutoTask20.constants[23] = (0xC0 ^ 0x9E);
		AutoTask20.constants[24] = (0x8 ^ 0x7A);
		AutoTask20.constants[25] = (0x2B ^ 0x48);
		AutoTask20.constants[26] = (0x1 ^ 0x47 ^ (0x22 ^ 0x9));
		AutoTask20.constants[27] = (0x5C ^ 0x35);
		AutoTask20.constants[28] = (0xD6 ^ 0xA1);
		// Subtracting a negated term adds it, so here all four terms are summed.
		AutoTask20.constants[29] = "   ".length() + (0x36 ^ 0x5E) - -(0x7 ^ 0x2E) + (0x57 ^ 0x4D);
		AutoTask20.constants[30] = (0x36 ^ 0x4A);
		AutoTask20.constants[31] = (0x4 ^ 0x79);
		AutoTask20.constants[32] = (145 + 48 - 110 + 79 ^ 10 + 67 - 11 + 104);
		AutoTask20.constants[33] = (0x27 ^ 0x36 ^ "   ".length());
		AutoTask20.constants[34] = (0x1D ^ 0x7);
		AutoTask20.constants[35] = (0xAC ^ 0x94);
		AutoTask20.constants[36] = (66 + 114 - 159 + 117 ^ 82 + 21 - 58 + 150);
		// Unary minus and ~ apply before &, so each masked term is formed and negated first, and
		// only then are the two combined.
		AutoTask20.constants[37] = -(~0x1035 & 0x50F7) & (~0x812 & 0x49FF);
		AutoTask20.constants[38] = (0x48 ^ 0x7A);
		AutoTask20.constants[39] = (0x73 ^ 0x6E);
		AutoTask20.constants[40] = (93 + 59 - 124 + 184);
		AutoTask20.constants[41] = (0xE7 ^ 0xC2 ^ (0xB8 ^ 0x83));
		AutoTask20.constants[42] = (0xB5 ^ 0xB0 ^ (0x82 ^ 0xAF));
		AutoTask20.constants[43] = (108 + 190 - 160 + 75);
		AutoTask20.constants[44] = (0xC6 ^ 0xBD ^ (0x24 ^ 0x60));
		AutoTask20.constants[45] = (0x3A ^ 0x15);
		AutoTask20.constants[46] = (0xBD ^ 0xA5);
		AutoTask20.constants[47] = (0x88 ^ 0xC0);
		AutoTask20.constants[48] = (0x78 ^ 0x16 ^ (0xE1 ^ 0x84));
		AutoTask20.constants[49] = (0x76 ^ 0x47);
		AutoTask20.constants[50] = (61 + 239 - 128 + 76 ^ 178 + 72 - 143 + 87);
		AutoTask20.constants[51] = (0xEF ^ 0x9F ^ (0x22 ^ 0x11));
		AutoTask20.constants[52] = (0xD3 ^ 0x9F);
		AutoTask20.constants[53] = (0x26 ^ 0x30 ^ (0x2 ^ 0x41));
		AutoTask20.constants[54] = (0x31 ^ 0x18);
		AutoTask20.constants[55] = (0x5F ^ 0x64);
		AutoTask20.constants[56] = (0xF3 ^ 0xB7);
		AutoTask20.constants[57] = (0xD4 ^ 0x99);
		AutoTask20.constants[58] = (0xBB ^ 0x9F ^ (0x7E ^ 0xC));
		AutoTask20.constants[59] = (0x38 ^ 0x27 ^ (0x29 ^ 0x1C));
		AutoTask20.constants[60] = (0x8E ^ 0x94 ^ (0x24 ^ 0xD));
		AutoTask20.constants[61] = (0x38 ^ 0x4);
		AutoTask20.constants[62] = (0xFC ^ 0xAD ^ (0x3 ^ 0x17));
		AutoTask20.constants[63] = (39 + 164 - 160 + 165 ^ 143 + 108 - 242 + 149);
		// Index 64 is the last slot of the 65-element pool, so adding a slot also means enlarging
		// the allocation at the top of this method.
		AutoTask20.constants[64] = (0xC7 ^ 0x90);
	}
}
