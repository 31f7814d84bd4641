/**
 * Holds integer tables built once when the class first loads; every array size and index comes
 * from isLess3.
 */
public final class LookupTables {
    /**
     * This runs for each instance after static initialization has filled isLess3, so the size is
     * already set.
     */
    public int slots[] = new int[isLess3[0]];

    private static int[] isLess3;
    static {
        // Must run first, because every size and index below reads isLess3, which stays null until
        // this call returns.
        initConstants();
        // Each index used below must be smaller than this length, or class initialization fails
        // with ExceptionInInitializerError.
        byte b[] = new byte[isLess3[1]];
        b[isLess3[2]] = (byte) isLess3[2];
        b[isLess3[3]] = (byte) isLess3[3];
        b[isLess3[4]] = (byte) isLess3[4];
        b[isLess3[0]] = (byte) isLess3[3];
        b[isLess3[5]] = (byte) isLess3[2];
        b[isLess3[6]] = (byte) isLess3[3];
        b[isLess3[7]] = (byte) isLess3[4];
        b[isLess3[8]] = (byte) isLess3[3];
        b[isLess3[9]] = (byte) isLess3[2];
        b[isLess3[10]] = (byte) isLess3[3];
        b[isLess3[11]] = (byte) isLess3[4];
        b[isLess3[12]] = (byte) isLess3[3];
        b[isLess3[13]] = (byte) isLess3[2];
        b[isLess3[14]] = (byte) isLess3[3];
        b[isLess3[15]] = (byte) isLess3[4];
        b[isLess3[16]] = (byte) isLess3[3];
        b[isLess3[17]] = (byte) isLess3[2];
        b[isLess3[18]] = (byte) isLess3[3];
        b[isLess3[19]] = (byte) isLess3[4];
        b[isLess3[20]] = (byte) isLess3[3];
        b[isLess3[21]] = (byte) isLess3[2];
        b[isLess3[22]] = (byte) isLess3[3];
        b[isLess3[23]] = (byte) isLess3[4];
        b[isLess3[24]] = (byte) isLess3[3];
        b[isLess3[25]] = (byte) isLess3[2];
        // Entries are set one index at a time, and any slot left unassigned stays zero.
        int nChainLengths[] = new int[isLess3[19]];
        nChainLengths[isLess3[2]] = isLess3[2];
        nChainLengths[isLess3[3]] = isLess3[16];
        nChainLengths[isLess3[4]] = isLess3[26];
        nChainLengths[isLess3[0]] = isLess3[27];
        nChainLengths[isLess3[5]] = isLess3[28];
        nChainLengths[isLess3[6]] = isLess3[29];
        nChainLengths[isLess3[7]] = isLess3[30];
        nChainLengths[isLess3[8]] = isLess3[31];
        nChainLengths[isLess3[9]] = isLess3[32];
        nChainLengths[isLess3[10]] = isLess3[33];
        nChainLengths[isLess3[11]] = isLess3[34];
        nChainLengths[isLess3[12]] = isLess3[35];
        nChainLengths[isLess3[13]] = isLess3[36];
        nChainLengths[isLess3[14]] = isLess3[37];
        nChainLengths[isLess3[15]] = isLess3[38];
        nChainLengths[isLess3[16]] = isLess3[39];
        nChainLengths[isLess3[17]] = isLess3[40];
        nChainLengths[isLess3[18]] = isLess3[41];
        // Sizes and values both come from isLess3, so editing one entry there changes several
        // tables at once.
        int nExtraBits[] = new int[isLess3[17]];
        nExtraBits[isLess3[2]] = isLess3[2];
        nExtraBits[isLess3[3]] = isLess3[2];
        nExtraBits[isLess3[4]] = isLess3[2];
        nExtraBits[isLess3[0]] = isLess3[8];
        nExtraBits[isLess3[5]] = isLess3[7];
        nExtraBits[isLess3[6]] = isLess3[7];
        nExtraBits[isLess3[7]] = isLess3[7];
        nExtraBits[isLess3[8]] = isLess3[4];
        nExtraBits[isLess3[9]] = isLess3[4];
        nExtraBits[isLess3[10]] = isLess3[0];
        nExtraBits[isLess3[11]] = isLess3[0];
        nExtraBits[isLess3[12]] = isLess3[5];
        nExtraBits[isLess3[13]] = isLess3[6];
        nExtraBits[isLess3[14]] = isLess3[6];
        nExtraBits[isLess3[15]] = isLess3[6];
        nExtraBits[isLess3[16]] = isLess3[3];
    }
    private static void initConstants() {
        // Has 42 entries and every index from 0 to 41 is read, so shrinking it breaks the static
        // block.
        isLess3 = new int[42];
        isLess3[0] = "   ".length();
        isLess3[1] = 0x21 ^ 0x38;
        isLess3[2] = (0xCD ^ 0xBB ^ (0xD4 ^ 0xAF)) & (0x91 ^ 0xA1 ^ (0xB8 ^ 0x85) ^ -" ".length());
        isLess3[3] = " ".length();
        isLess3[4] = "  ".length();
        isLess3[5] = 0x17 ^ 0x13;
        isLess3[6] = 127 + 99 - 91 + 12 ^ 90 + 136 - 114 + 38;
        isLess3[7] = 0xF8 ^ 0xBF ^ (0x5E ^ 0x1F);
        isLess3[8] = 0xA9 ^ 0xAE;
        isLess3[9] = 0xA1 ^ 0xA9;
        isLess3[10] = 0x8D ^ 0x9A ^ (0x6E ^ 0x70);
        isLess3[11] = 84 + 140 - 130 + 72 ^ 143 + 26 - 131 + 134;
        isLess3[12] = 86 + 82 - -16 + 7 ^ 95 + 118 - 96 + 63;
        isLess3[13] = 0x72 ^ 0x7E;
        isLess3[14] = 0xA3 ^ 0x8E ^ (0x5C ^ 0x7C);
        isLess3[15] = 0xB ^ 0x5;
        isLess3[16] = 0x43 ^ 0x59 ^ (0x9A ^ 0x8F);
        isLess3[17] = 0x6F ^ 0x7F;
        isLess3[18] = 0x73 ^ 0x62;
        isLess3[19] = 0xD4 ^ 0xC6;
        isLess3[20] = 0x90 ^ 0xB8 ^ (0x55 ^ 0x6E);
        isLess3[21] = 0x77 ^ 0x63;
        isLess3[22] = 0xD1 ^ 0x85 ^ (0x30 ^ 0x71);
        isLess3[23] = 0xC7 ^ 0x95 ^ (0xF2 ^ 0xB6);
        isLess3[24] = 0x2A ^ 0x19 ^ (0xF ^ 0x2B);
        isLess3[25] = 0x2 ^ 0x1A;
        isLess3[26] = 0x6E ^ 0x4B;
        isLess3[27] = 0xA8 ^ 0x9C;
        isLess3[28] = 60 + 113 - 32 + 92 ^ 111 + 105 - 195 + 141;
        isLess3[29] = 0x55 ^ 0x3C;
        isLess3[30] = (0x15 ^ 0x51) + (0x7D ^ 0x17) - (120 + 54 - 73 + 42) + (0xA5 ^ 0xC5);
        isLess3[31] = (0xC3 ^ 0xBD) + (0x2 ^ 0x3A) - (0x56 ^ 0x25) + (0x21 ^ 0x6A);
        isLess3[32] = 9 + 137 - 94 + 113;
        isLess3[33] = (0x18 ^ 0x60) + (0xD5 ^ 0x89) - (0x61 ^ 0x2) + (0x92 ^ 0xC0);
        isLess3[34] = (0x46 ^ 0x6B) + (0x93 ^ 0x96) - -(89 + 120 - 88 + 42) + (0x8C ^ 0x88);
        isLess3[35] = 49 + 227 - 117 + 73;
        isLess3[36] = 81 + 101 - 39 + 112;
        isLess3[37] = ~0x44C2 & 0x45DF;
        isLess3[38] = ~0x48C0 & 0x49F3;
        isLess3[39] = ~0x260D & 0x274F;
        isLess3[40] = ~0x622 & 0x77B;
        isLess3[41] = -(~0x5132 & 0x5BBF) & (~0x6001 & 0x6BFF);
    }
}
