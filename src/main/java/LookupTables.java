/**
 * Holds integer tables built once when the class first loads; every array size and index comes
 * from constants.
 */
public final class LookupTables {
    /**
     * This runs for each instance after static initialization has filled constants, so the size is
     * already set.
     */
    public int slots[] = new int[constants[0]];

    /**
     * Filled only by initConstants; it needs at least 42 entries because the static block reads
     * indices up to 41 and slots reads index 0.
     */
    private static int[] constants;
    static {
        // Must run first, because every size and index below reads constants, which stays null until
        // this call returns.
        initConstants();
        // Every index written below must be below constants[1]; one out-of-range index throws
        // ArrayIndexOutOfBoundsException, which fails class initialization with
        // ExceptionInInitializerError and leaves the class unusable for the rest of the run.
        byte b[] = new byte[constants[1]];
        // The cast keeps only the low eight bits of the constant, so values above 127 or below
        // -128 wrap; entries never written stay zero.
        b[constants[2]] = (byte) constants[2];
        b[constants[3]] = (byte) constants[3];
        b[constants[4]] = (byte) constants[4];
        // Index constants[0] is also the length of each instance's slots array, so changing it
        // moves this entry too.
        b[constants[0]] = (byte) constants[3];
        b[constants[5]] = (byte) constants[2];
        b[constants[6]] = (byte) constants[3];
        b[constants[7]] = (byte) constants[4];
        b[constants[8]] = (byte) constants[3];
        b[constants[9]] = (byte) constants[2];
        b[constants[10]] = (byte) constants[3];
        b[constants[11]] = (byte) constants[4];
        b[constants[12]] = (byte) constants[3];
        b[constants[13]] = (byte) constants[2];
        b[constants[14]] = (byte) constants[3];
        b[constants[15]] = (byte) constants[4];
        b[constants[16]] = (byte) constants[3];
        b[constants[17]] = (byte) constants[2];
        b[constants[18]] = (byte) constants[3];
        b[constants[19]] = (byte) constants[4];
        b[constants[20]] = (byte) constants[3];
        b[constants[21]] = (byte) constants[2];
        b[constants[22]] = (byte) constants[3];
        b[constants[23]] = (byte) constants[4];
        b[constants[24]] = (byte) constants[3];
        b[constants[25]] = (byte) constants[2];
        // Length is constants[19]; the indices written come from constants[0] and constants[2]
        // through constants[18], and each must stay below that length; positions not written stay
        // zero.
        int nChainLengths[] = new int[constants[19]];
        nChainLengths[constants[2]] = constants[2];
        nChainLengths[constants[3]] = constants[16];
        nChainLengths[constants[4]] = constants[26];
        nChainLengths[constants[0]] = constants[27];
        nChainLengths[constants[5]] = constants[28];
        nChainLengths[constants[6]] = constants[29];
        nChainLengths[constants[7]] = constants[30];
        nChainLengths[constants[8]] = constants[31];
        nChainLengths[constants[9]] = constants[32];
        nChainLengths[constants[10]] = constants[33];
        nChainLengths[constants[11]] = constants[34];
        nChainLengths[constants[12]] = constants[35];
        nChainLengths[constants[13]] = constants[36];
        nChainLengths[constants[14]] = constants[37];
        nChainLengths[constants[15]] = constants[38];
        nChainLengths[constants[16]] = constants[39];
        nChainLengths[constants[17]] = constants[40];
        nChainLengths[constants[18]] = constants[41];
        // Sizes and values both come from constants, so editing one entry there changes several
        // tables at once.
        int nExtraBits[] = new int[constants[17]];
        // Length is constants[17]; indices come from constants[0] and constants[2] through
        // constants[16], so each must stay below constants[17]. If two indices share a value, the
        // later assignment wins.
        nExtraBits[constants[2]] = constants[2];
        nExtraBits[constants[3]] = constants[2];
        nExtraBits[constants[4]] = constants[2];
        nExtraBits[constants[0]] = constants[8];
        nExtraBits[constants[5]] = constants[7];
        nExtraBits[constants[6]] = constants[7];
        nExtraBits[constants[7]] = constants[7];
        nExtraBits[constants[8]] = constants[4];
        nExtraBits[constants[9]] = constants[4];
        nExtraBits[constants[10]] = constants[0];
        nExtraBits[constants[11]] = constants[0];
        nExtraBits[constants[12]] = constants[5];
        nExtraBits[constants[13]] = constants[6];
        nExtraBits[constants[14]] = constants[6];
        nExtraBits[constants[15]] = constants[6];
        nExtraBits[constants[16]] = constants[3];
    }
    /**
     * Allocates a fresh 42-entry array and fills each entry from a constant int expression or a
     * string literal's length, so no entry depends on other state; it only has to run before any
     * read.
     */
    private static void initConstants() {
        constants = new int[42];
        constants[0] = "   ".length();
        constants[1] = 0x21 ^ 0x38;
        // The minus applies to the length before the inner XOR because unary minus binds tighter;
        // the outer & then masks the first XOR result.
        constants[2] = (0xCD ^ 0xBB ^ (0xD4 ^ 0xAF)) & (0x91 ^ 0xA1 ^ (0xB8 ^ 0x85) ^ -" ".length());
        constants[3] = " ".length();
        constants[4] = "  ".length();
        constants[5] = 0x17 ^ 0x13;
        // Java gives + and - higher precedence than ^, so both sums are evaluated in full before
        // they are XORed.
        constants[6] = 127 + 99 - 91 + 12 ^ 90 + 136 - 114 + 38;
        constants[7] = 0xF8 ^ 0xBF ^ (0x5E ^ 0x1F);
        constants[8] = 0xA9 ^ 0xAE;
        constants[9] = 0xA1 ^ 0xA9;
        constants[10] = 0x8D ^ 0x9A ^ (0x6E ^ 0x70);
        constants[11] = 84 + 140 - 130 + 72 ^ 143 + 26 - 131 + 134;
        constants[12] = 86 + 82 - -16 + 7 ^ 95 + 118 - 96 + 63;
        constants[13] = 0x72 ^ 0x7E;
        constants[14] = 0xA3 ^ 0x8E ^ (0x5C ^ 0x7C);
        constants[15] = 0xB ^ 0x5;
        constants[16] = 0x43 ^ 0x59 ^ (0x9A ^ 0x8F);
        constants[17] = 0x6F ^ 0x7F;
        constants[18] = 0x73 ^ 0x62;
        constants[19] = 0xD4 ^ 0xC6;
        constants[20] = 0x90 ^ 0xB8 ^ (0x55 ^ 0x6E);
        constants[21] = 0x77 ^ 0x63;
        constants[22] = 0xD1 ^ 0x85 ^ (0x30 ^ 0x71);
        constants[23] = 0xC7 ^ 0x95 ^ (0xF2 ^ 0xB6);
        constants[24] = 0x2A ^ 0x19 ^ (0xF ^ 0x2B);
        constants[25] = 0x2 ^ 0x1A;
        constants[26] = 0x6E ^ 0x4B;
        constants[27] = 0xA8 ^ 0x9C;
        constants[28] = 60 + 113 - 32 + 92 ^ 111 + 105 - 195 + 141;
        constants[29] = 0x55 ^ 0x3C;
        // Each parenthesised XOR is computed first, then the results are added and subtracted left
        // to right in int arithmetic.
        constants[30] = (0x15 ^ 0x51) + (0x7D ^ 0x17) - (120 + 54 - 73 + 42) + (0xA5 ^ 0xC5);
        constants[31] = (0xC3 ^ 0xBD) + (0x2 ^ 0x3A) - (0x56 ^ 0x25) + (0x21 ^ 0x6A);
        constants[32] = 9 + 137 - 94 + 113;
        constants[33] = (0x18 ^ 0x60) + (0xD5 ^ 0x89) - (0x61 ^ 0x2) + (0x92 ^ 0xC0);
        constants[34] = (0x46 ^ 0x6B) + (0x93 ^ 0x96) - -(89 + 120 - 88 + 42) + (0x8C ^ 0x88);
        constants[35] = 49 + 227 - 117 + 73;
        constants[36] = 81 + 101 - 39 + 112;
        // ~a & b keeps the bits of b that are clear in a.
        constants[37] = ~0x44C2 & 0x45DF;
        constants[38] = ~0x48C0 & 0x49F3;
        constants[39] = ~0x260D & 0x274F;
        constants[40] = ~0x622 & 0x77B;
        // The unary minus applies to the first masked value before the final &, so the result is
        // that two's-complement negation ANDed with the second mask.
        constants[41] = -(~0x5132 & 0x5BBF) & (~0x6001 & 0x6BFF);
    }
}
