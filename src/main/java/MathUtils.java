import javax.microedition.lcdui.Graphics;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

public final class MathUtils {
    private static short[] shortTable;
    private static short[] shortBuffer;
    private static int[] constants10;
    private static int[] intBuffer;
    private static Random random;

    static {
        // initConstants must run before anything else here, since every table size, index and
        // value below is read from constants10.
        initConstants();
        // sine of 0..90 degrees, scaled by 1024
        short[] table = new short[constants10[0]];
        table[constants10[1]] = (short) constants10[1];
        table[constants10[8]] = (short) constants10[10];
        table[constants10[9]] = (short) constants10[11];
        table[constants10[12]] = (short) constants10[13];
        table[constants10[14]] = (short) constants10[15];
        table[constants10[16]] = (short) constants10[17];
        table[constants10[18]] = (short) constants10[19];
        table[constants10[20]] = (short) constants10[21];
        table[constants10[22]] = (short) constants10[23];
        table[constants10[24]] = (short) constants10[25];
        table[constants10[4]] = (short) constants10[26];
        table[constants10[27]] = (short) constants10[28];
        table[constants10[29]] = (short) constants10[30];
        table[constants10[31]] = (short) constants10[32];
        table[constants10[33]] = (short) constants10[34];
        table[constants10[35]] = (short) constants10[36];
        table[constants10[37]] = (short) constants10[38];
        table[constants10[39]] = (short) constants10[40];
        table[constants10[10]] = (short) constants10[41];
        table[constants10[42]] = (short) constants10[43];
        table[constants10[44]] = (short) constants10[45];
        table[constants10[46]] = (short) constants10[47];
        table[constants10[48]] = (short) constants10[49];
        table[constants10[50]] = (short) constants10[51];
        table[constants10[52]] = (short) constants10[53];
        table[constants10[54]] = (short) constants10[55];
        table[constants10[56]] = (short) constants10[57];
        table[constants10[58]] = (short) constants10[59];
        table[constants10[60]] = (short) constants10[61];
        table[constants10[62]] = (short) constants10[63];
        table[constants10[64]] = (short) constants10[65];
        table[constants10[66]] = (short) constants10[67];
        table[constants10[68]] = (short) constants10[69];
        table[constants10[70]] = (short) constants10[71];
        table[constants10[72]] = (short) constants10[73];
        table[constants10[74]] = (short) constants10[75];
        table[constants10[11]] = (short) constants10[76];
        table[constants10[77]] = (short) constants10[78];
        table[constants10[79]] = (short) constants10[80];
        table[constants10[81]] = (short) constants10[82];
        table[constants10[83]] = (short) constants10[84];
        table[constants10[85]] = (short) constants10[86];
        table[constants10[87]] = (short) constants10[88];
        table[constants10[89]] = (short) constants10[90];
        table[constants10[91]] = (short) constants10[92];
        table[constants10[93]] = (short) constants10[94];
        table[constants10[95]] = (short) constants10[96];
        table[constants10[97]] = (short) constants10[98];
        table[constants10[99]] = (short) constants10[100];
        table[constants10[101]] = (short) constants10[102];
        table[constants10[103]] = (short) constants10[104];
        table[constants10[105]] = (short) constants10[106];
        table[constants10[107]] = (short) constants10[108];
        table[constants10[109]] = (short) constants10[110];
        table[constants10[13]] = (short) constants10[111];
        table[constants10[112]] = (short) constants10[113];
        table[constants10[114]] = (short) constants10[115];
        table[constants10[116]] = (short) constants10[117];
        table[constants10[118]] = (short) constants10[119];
        table[constants10[120]] = (short) constants10[121];
        table[constants10[122]] = (short) constants10[123];
        table[constants10[124]] = (short) constants10[125];
        table[constants10[126]] = (short) constants10[127];
        table[constants10[128]] = (short) constants10[129];
        table[constants10[130]] = (short) constants10[131];
        table[constants10[132]] = (short) constants10[133];
        table[constants10[134]] = (short) constants10[135];
        table[constants10[136]] = (short) constants10[137];
        table[constants10[138]] = (short) constants10[139];
        table[constants10[140]] = (short) constants10[141];
        table[constants10[142]] = (short) constants10[143];
        table[constants10[15]] = (short) constants10[144];
        table[constants10[145]] = (short) constants10[146];
        table[constants10[147]] = (short) constants10[148];
        table[constants10[149]] = (short) constants10[150];
        table[constants10[151]] = (short) constants10[152];
        table[constants10[153]] = (short) constants10[154];
        table[constants10[155]] = (short) constants10[156];
        table[constants10[157]] = (short) constants10[158];
        table[constants10[159]] = (short) constants10[160];
        table[constants10[161]] = (short) constants10[162];
        table[constants10[163]] = (short) constants10[164];
        table[constants10[165]] = (short) constants10[166];
        table[constants10[167]] = (short) constants10[168];
        table[constants10[169]] = (short) constants10[170];
        table[constants10[171]] = (short) constants10[172];
        table[constants10[173]] = (short) constants10[174];
        table[constants10[175]] = (short) constants10[176];
        table[constants10[177]] = (short) constants10[176];
        table[constants10[17]] = (short) constants10[178];
        table[constants10[2]] = (short) constants10[178];
        shortTable = table;
        random = new Random();
        fillTables();
    }

    /**
     * The result lies in [min, max). Random.nextInt throws IllegalArgumentException unless max is
     * greater than min.
     */
    public static int randomRange(int min, int max) {
        return min + random.nextInt(max - min);
    }

    // Builds the cosine table and the tangent table (scaled by 1024) from the sine table
    public static void fillTables() {
        // cosTable and angle read shortBuffer and intBuffer; the static block fills them once.
        shortBuffer = new short[constants10[0]];
        intBuffer = new int[constants10[0]];
        int i = constants10[1];
        // The bound is inclusive, so index constants10[2] itself is filled.
        while (isAtMost(i, constants10[2])) {
            // Each entry mirrors shortTable around index constants10[2], so shortBuffer is the
            // sine table read backwards.
            shortBuffer[i] = shortTable[constants10[2] - i];
            if (isZero(shortBuffer[i])) {
                // Where the mirrored entry is zero, the division below would throw, so a fixed
                // sentinel is stored instead, larger than any quotient angle() will search for.
                intBuffer[i] = constants10[3];
            } else {
                // The numerator is shifted by the same amount that cosScaled and sinScaled shift
                // back, so the ratio keeps the tables' fixed-point scale.
                intBuffer[i] = (shortTable[i] << constants10[4]) / shortBuffer[i];
            }
            i++;
        }
    }

    /**
     * Only a single turn is added or removed, so inputs more than one full turn outside the range
     * come back unnormalized.
     */
    public static final int normalizeDegrees(int degrees) {
        if (isAtLeast(degrees, constants10[7])) {
            degrees -= 360;
        }
        if (isNegative(degrees)) {
            degrees += 360;
        }
        return degrees;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    /**
     * The angle is normalized here and again inside cosTable, so each wrap step can apply twice.
     */
    public static int cosScaled(int angle, int amplitude) {
        // The arithmetic right shift floors, so negative products round toward negative infinity
        // rather than toward zero.
        return cosTable(normalizeDegrees(angle)) * amplitude >> constants10[4];
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    public static int distance(int x1, int y1, int x2, int y2) {
        // The squares are summed in int before widening, so large coordinate differences overflow.
        // The cast truncates the root toward zero.
        return (int) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    public static String formatRemaining(long endTime, int timezoneOffset) {
        String result = "";
        long totalDiff = endTime + timezoneOffset;

        // Both inputs are epoch-style milliseconds. The division truncates toward zero, so a
        // remainder under one second counts as zero.
        long seconds = (totalDiff - System.currentTimeMillis()) / 1000;
        // A past or present end time yields an empty string, not "0s".
        if (isNotPositive(compareLong(seconds, 0))) {
            return "";
        }

        long days = 0;
        long hours = 0;
        // minutes starts as the whole-minute count and is used as is only when the total is under
        // an hour.
        long minutes = seconds / 60;
        // secs keeps the full total when under a minute and is reduced to the remainder only in
        // the minutes branch.
        long secs = seconds;

        // Only the two largest nonzero units are shown, with the smaller one zero-padded. 90061 s
        // gives days 1, hours 1, "1d01h". 3725 s gives hours 1, minutes 2, "1h02m". 125 s gives
        // "2m05s". 7 s gives "07s".
        if (isNonNegative(compareLong(seconds, 86400))) {
            days = seconds / 86400;
            hours = (seconds % 86400) / 3600;
        } else if (isNonNegative(compareLong(seconds, 3600))) {
            hours = seconds / 3600;
            minutes = (seconds % 3600) / 60;
        } else if (isNonNegative(compareLong(seconds, 60))) {
            secs = seconds % 60;
        }

        if (isPositive(compareLong(days, 0))) {
            if (isNonNegative(compareLong(days, 10))) {
                // A zero hours part is dropped entirely, so 86400 s gives "1d", not "1d00h".
                if (isNegative(compareLong(hours, 1))) {
                    result = days + "d";
                } else if (isNegative(compareLong(hours, 10))) {
                    result = days + "d0" + hours + "h";
                } else {
                    result = days + "d" + hours + "h";
                }
            } else {
                if (isNonNegative(compareLong(days, 10))) {
                    return result;
                }
                if (isNegative(compareLong(hours, 1))) {
                    result = days + "d";
                } else if (isNegative(compareLong(hours, 10))) {
                    result = days + "d0" + hours + "h";
                } else {
                    result = days + "d" + hours + "h";
                }
            }
        } else if (isPositive(compareLong(hours, 0))) {
            if (isNonNegative(compareLong(hours, 10))) {
                if (isNegative(compareLong(minutes, 1))) {
                    result = hours + "h";
                } else if (isNegative(compareLong(minutes, 10))) {
                    result = hours + "h0" + minutes + "m";
                } else {
                    result = hours + "h" + minutes + "m";
                }
            } else {
                if (isNonNegative(compareLong(hours, 10))) {
                    return result;
                }
                if (isNegative(compareLong(minutes, 1))) {
                    result = hours + "h";
                } else if (isNegative(compareLong(minutes, 10))) {
                    result = hours + "h0" + minutes + "m";
                } else {
                    result = hours + "h" + minutes + "m";
                }
            }
        } else if (isPositive(compareLong(minutes, 0))) {
            if (isNonNegative(compareLong(minutes, 10))) {
                if (isNonNegative(compareLong(secs, 10))) {
                    result = minutes + "m" + secs + "s";
                } else if (isNonNegative(compareLong(secs, 10))) {
                    result = "";
                } else {
                    result = minutes + "m0" + secs + "s";
                }
            } else {
                if (isNonNegative(compareLong(minutes, 10))) {
                    return result;
                }
                if (isNonNegative(compareLong(secs, 10))) {
                    result = minutes + "m" + secs + "s";
                } else if (isNonNegative(compareLong(secs, 10))) {
                    result = "";
                } else {
                    result = minutes + "m0" + secs + "s";
                }
            }
        } else if (isNegative(compareLong(secs, 10))) {
            result = "0" + secs + "s";
        } else {
            result = secs + "s";
        }

        return result;
    }

    public static boolean inRect(int x, int y, int rx, int ry, int rw, int rh) {
        // The test is half-open: the left and top edges count as inside, and the right and bottom
        // edges do not.
        return (isAtLeast(x, rx) && isLessThan(x, rx + rw)) && (isAtLeast(y, ry) && isLessThan(y, ry + rh)) ? constants10[8] != 0 : constants10[1] != 0;
    }

    /**
     * Pieces land at indices starting at the caller's count. Slots below it stay null.
     */
    public static String[] splitString(String str, String delimiter, int count) {
        String[] result;

        int index;
        // The delimiter must be non-empty. An empty one matches at index 0, and the recursion
        // would never shorten the string.
        if (isNonNegative(index = str.indexOf(delimiter))) {
            // The array is created only by the deepest call, sized from the final count, and each
            // level writes its own piece into slot count on the way back up.
            result = splitString(str.substring(index + delimiter.length()), delimiter, count + constants10[8]);
        } else {
            result = new String[count + constants10[8]];
            index = str.length();
        }
        result[count] = str.substring(constants10[1], index);
        return result;
    }

    public static void transform(Graphics ds) {
        int x = -ds.getTranslateX();
        int y = -ds.getTranslateY();
        ds.translate(x, y);
        // The translation by the negated current position comes first, then the bounds are reset
        // to the full screen area.
        ds.setClip(constants10[1], constants10[1], App.screenWidth, App.screenHeight);
    }

    public static final int cosTable(int index) {
        // Each quadrant maps back onto the first-quadrant table by mirroring or offsetting the
        // index, with a sign flip where needed.
        if (isNonNegative(index = normalizeDegrees(index)) && isLessThan(index, constants10[2])) {
            return shortBuffer[index];
        }
        if (isAtLeast(index, constants10[2]) && isLessThan(index, constants10[5])) {
            return -shortBuffer[constants10[5] - index];
        }
        if (isAtLeast(index, constants10[5]) && isLessThan(index, constants10[6])) {
            return -shortBuffer[index - constants10[5]];
        }
        return shortBuffer[constants10[7] - index];
    }

    public static int integerSqrt(int a) {
        // Zero and negative inputs return at once, which also keeps the division below from seeing
        // a zero estimate.
        if (isNotPositive(a)) {
            return constants10[1];
        }

        // Each pass refines the estimate from the previous one and a divided by it. The loop stops
        // once two estimates are within a fixed tolerance, so the result is close to the square
        // root, not an exact floor.
        int n = (a + constants10[8]) / constants10[9];

        do {
            int n2 = n / constants10[9] + a / (n << constants10[8]);
            if (isAtMost(Math.abs(n - n2), constants10[8])) {
                return n2;
            }
            n = n2;
        } while (true);
    }

    public static final int angle(int x, int y) {
        int theta;

        if (isNonZero(x)) {
            // Taking the absolute value folds all four quadrants into one search, and the sign
            // checks below restore the quadrant. A large y can overflow the shift before the
            // division.
            int divided = Math.abs((y << constants10[4]) / x);
            int i = constants10[1];

            while (true) {
                // If no entry reaches the target ratio, the search restarts at the first index
                // rather than returning the last one.
                if (!isAtMost(i, constants10[2])) {
                    i = constants10[1];
                    break;
                }
                if (isAtLeast(intBuffer[i], divided)) {
                    break;
                }
                i++;
            }

            theta = i;

            // These three checks rely on the search result lying in the first quadrant. The x < 0
            // and y < 0 case shifts by a literal half turn.
            if (isNonNegative(y) && isNegative(x)) {
                theta = constants10[5] - theta;
            }

            if (isNegative(y) && isNegative(x)) {
                theta += 180;
            }

            if (isNegative(y) && !isNegative(x)) {
                theta = constants10[7] - theta;
            }

            return theta;
        } else {
            // With x == 0 the tangent search is skipped. y == 0 falls into the else branch, not
            // the positive one.
            if (isPositive(y)) {
                theta = constants10[2];
            } else {
                theta = constants10[6];
            }

            return theta;
        }
    }

    private static void initConstants() {
        constants10 = new int[179];
        constants10[0] = 0xe6 ^ 0xbd;
        constants10[1] = (0x71 ^ 0x5f) & ~(0x29 ^ 0x7);
        constants10[2] = 0x3e ^ 0x6b ^ (0x6b ^ 0x64);
        constants10[3] = ~0 & 0x7fffffff;
        constants10[4] = 0x1f ^ 0x15;
        constants10[5] = (0x68 ^ 0x9) + (0x7a ^ 0x53) - (0x78 ^ 0x12) + (135 + 129 - 223 + 107);
        constants10[6] = ~0xee0 & 0xfee;
        constants10[7] = ~0x2e03 & 0x2f6b;
        constants10[8] = " ".length();
        constants10[9] = "  ".length();
        constants10[10] = 28 + 71 - 72 + 106 ^ 74 + 135 - 96 + 38;
        constants10[11] = 0xe5 ^ 0xc1;
        constants10[12] = "   ".length();
        constants10[13] = 0x28 ^ 0x59 ^ (0x2c ^ 0x6b);
        constants10[14] = 0x95 ^ 0x91;
        constants10[15] = 0x27 ^ 0x60;
        constants10[16] = 0xf3 ^ 0xc5 ^ (0x97 ^ 0xa4);
        constants10[17] = 0x70 ^ 0x7a ^ (0x56 ^ 0x5);
        constants10[18] = 0x9f ^ 0x99;
        constants10[19] = 0xba ^ 0x9f ^ (0x8d ^ 0xc3);
        constants10[20] = 0x19 ^ 0x12 ^ (0x89 ^ 0x85);
        constants10[21] = 0x14 ^ 0x69;
        constants10[22] = 0xb2 ^ 0xba;
        constants10[23] = 51 + 6 - 41 + 127;
        constants10[24] = 33 + 139 - 51 + 53 ^ 80 + 52 - -34 + 1;
        constants10[25] = (0x17 ^ 0x11) + (114 + 126 - 192 + 109) - (0x9b ^ 0x8e) + (0x70 ^ 0x62);
        constants10[26] = (0x36 ^ 0x65) + (0x7e ^ 0x29) - (0x7c ^ 0x18) + (0x22 ^ 0x4e);
        constants10[27] = 0x30 ^ 0x71 ^ (0x6e ^ 0x24);
        constants10[28] = (0x6b ^ 0x44) + (0x7f ^ 0x4e) - (0xa7 ^ 0x9e) + (52 + 26 - -13 + 65);
        constants10[29] = 0x5c ^ 0x7b ^ (0x64 ^ 0x4f);
        constants10[30] = 52 + 131 - 162 + 114 + (0x49 ^ 0x3d) - (0x7e ^ 0x59) + " ".length();
        constants10[31] = 0x77 ^ 0x2b ^ (0x9 ^ 0x58);
        constants10[32] = 109 + 197 - 259 + 162 + (84 + 91 - 174 + 182) - (~0x2c7d & 0x2dff) + (188 + 49 - 121 + 108);
        constants10[33] = 39 + 68 - 49 + 106 ^ 71 + 85 - 13 + 27;
        constants10[34] = 134 + 161 - 80 + 33;
        constants10[35] = 0x9e ^ 0xb3 ^ (0x80 ^ 0xa2);
        constants10[36] = -(~0x4604 & 0x7eb7) & (~0x244 & 0x3bff);
        constants10[37] = 0x14 ^ 0x2e ^ (0xef ^ 0xc5);
        constants10[38] = ~0x1085 & 0x119f;
        constants10[39] = 0x3d ^ 0x2c;
        constants10[40] = -(~0x11aa & 0x5fef) & (~0x1000 & 0x5f6f);
        constants10[41] = ~0x6a43 & 0x6b7f;
        constants10[42] = 0x6b ^ 0x78;
        constants10[43] = ~0x4210 & 0x435d;
        constants10[44] = 0xba ^ 0x80 ^ (0x40 ^ 0x6e);
        constants10[45] = -(~0x350 & 0x3ff2) & (~0x200 & 0x3fff);
        constants10[46] = 54 + 84 - 1 + 0 ^ 61 + 71 - 77 + 101;
        constants10[47] = ~0x5e90 & 0x5fff;
        constants10[48] = 0xd4 ^ 0xc2;
        constants10[49] = -(~0x3c6 & 0x67ce) & (~0x1000 & 0x7587);
        constants10[50] = 0x67 ^ 0x70;
        constants10[51] = -(~0x1681 & 0x5ecb) & (~0x1220 & 0x5bf9);
        constants10[52] = 0x77 ^ 0xb ^ (0x27 ^ 0x43);
        constants10[53] = -(~0x504 & 0x675d) & (~0xc02 & 0x6ffa);
        constants10[54] = 0x84 ^ 0x9d;
        constants10[55] = -(~0x5416 & 0x5c17) & (~0x7604 & 0x7fb5);
        constants10[56] = 0x55 ^ 0x15 ^ (0x2c ^ 0x76);
        constants10[57] = -(~0x41c0 & 0x5dd3) & (~0x8 & 0x1ddb);
        constants10[58] = 0x9d ^ 0x86;
        constants10[59] = ~0x4626 & 0x47f7;
        constants10[60] = 0x56 ^ 0x4a;
        constants10[61] = -(~0x118 & 0x6b1d) & (~0x412 & 0x6ff7);
        constants10[62] = 163 + 208 - 329 + 177 ^ 168 + 169 - 141 + 2;
        constants10[63] = ~0x4204 & 0x43f4;
        constants10[64] = 0xea ^ 0xa5 ^ (0xf8 ^ 0xa9);
        constants10[65] = -(~0x20 & 0x5dad) & (~0x42 & 0x5fce);
        constants10[66] = 0x6d ^ 0x72;
        constants10[67] = ~0x7150 & 0x735f;
        constants10[68] = 0x2e ^ 0xe;
        constants10[69] = -(~0x84 & 0x7985) & (~0xe0 & 0x7bff);
        constants10[70] = 0x1b ^ 0x3a;
        constants10[71] = -(~0x404 & 0x5dd5) & (~0x401 & 0x5fff);
        constants10[72] = 0xc0 ^ 0xa2 ^ (0xc2 ^ 0x82);
        constants10[73] = ~0x4942 & 0x4b7f;
        constants10[74] = 0x2d ^ 0xe;
        constants10[75] = ~0x65b4 & 0x67ff;
        constants10[76] = ~0x2481 & 0x26db;
        constants10[77] = 0x6a ^ 0x4f;
        constants10[78] = ~0x7005 & 0x726d;
        constants10[79] = 0x7c ^ 0x5a;
        constants10[80] = ~0x7008 & 0x727e;
        constants10[81] = 0x53 ^ 0x6c ^ (0x5a ^ 0x42);
        constants10[82] = ~0x5548 & 0x57cc;
        constants10[83] = 0x6c ^ 0x48 ^ (0x6f ^ 0x63);
        constants10[84] = -(~0x32e9 & 0x7eef) & (~0x2160 & 0x6ff7);
        constants10[85] = 72 + 76 - 56 + 35 ^ (0x49 ^ 0x1f);
        constants10[86] = ~0x6948 & 0x6be8;
        constants10[87] = 127 + 32 - 77 + 74 ^ 151 + 133 - 246 + 144;
        constants10[88] = ~0xc50 & 0xefd;
        constants10[89] = 81 + 145 - 77 + 5 ^ 102 + 6 - 13 + 82;
        constants10[90] = ~0x1040 & 0x12fa;
        constants10[91] = 17 + 27 - 17 + 112 ^ 119 + 53 - 57 + 52;
        constants10[92] = -(~0x50ca & 0x55db) & (~0x2820 & 0x2ff7);
        constants10[93] = 193 + 41 - 100 + 99 ^ 181 + 120 - 284 + 179;
        constants10[94] = ~0x702b & 0x72ff;
        constants10[95] = 123 + 36 - 137 + 116 ^ 112 + 75 - 107 + 84;
        constants10[96] = -(~0x3460 & 0x7579) & (~0x1c04 & 0x5ffd);
        constants10[97] = 0x52 ^ 0x15 ^ (0xf1 ^ 0x99);
        constants10[98] = -(~0x24a4 & 0x65b5) & (~0x1800 & 0x5bfd);
        constants10[99] = 0xcf ^ 0xc1 ^ (0xfa ^ 0xc4);
        constants10[100] = -(~0x3d0 & 0x7fd1) & (~0x4 & 0x7efd);
        constants10[101] = 44 + 78 - 41 + 100 ^ 77 + 60 - 47 + 42;
        constants10[102] = ~0x7cea & 0x7fef;
        constants10[103] = 0x80 ^ 0xb2;
        constants10[104] = -(~0x4e57 & 0x7eff) & (~0x4048 & 0x73ff);
        constants10[105] = 44 + 119 - 53 + 77 ^ 0 + 44 - -17 + 75;
        constants10[106] = -(~0x90c & 0x79af) & (~0x440 & 0x77fe);
        constants10[107] = 0xee ^ 0x88 ^ (0x1d ^ 0x4f);
        constants10[108] = ~0x4408 & 0x472f;
        constants10[109] = 0xb7 ^ 0x82;
        constants10[110] = -(~0x682 & 0x3ec7) & (~0x4000 & 0x7b76);
        constants10[111] = -(~0xba0 & 0x5ba4) & (~0xc00 & 0x5f3f);
        constants10[112] = 0xd ^ 0x3a;
        constants10[113] = -(~0xee6 & 0x5ef7) & (~0xca8 & 0x5fff);
        constants10[114] = 0x5f ^ 0x67;
        constants10[115] = ~0x1c0c & 0x1f5d;
        constants10[116] = 0x3b ^ 0x2;
        constants10[117] = -(25 + 103 - -29 + 4) & (~0x7804 & 0x7bff);
        constants10[118] = 0x28 ^ 0x12;
        constants10[119] = -(~0x274 & 0x32fe) & (~0x4812 & 0x7bff);
        constants10[120] = 89 + 114 - 155 + 81 ^ 145 + 1 - 119 + 159;
        constants10[121] = -(~0x122e & 0x3a3f) & (~0x1081 & 0x3bff);
        constants10[122] = 0x80 ^ 0xc6 ^ (0x6 ^ 0x7c);
        constants10[123] = ~0x2c88 & 0x2fff;
        constants10[124] = 0x13 ^ 0x2e;
        constants10[125] = -(~0x2338 & 0x7b79) & (~0x2439 & 0x7ff9);
        constants10[126] = 0x49 ^ 0x77;
        constants10[127] = -(~0x2687 & 0x3eef) & (~0x4400 & 0x5fef);
        constants10[128] = 0x52 ^ 0x6d;
        constants10[129] = -(~0x1812 & 0x7c36) & (~0x804 & 0x6fb7);
        constants10[130] = 165 + 54 - 199 + 197 ^ 83 + 42 - 5 + 33;
        constants10[131] = ~0x6c63 & 0x6ffb;
        constants10[132] = 0x6b ^ 0x2a;
        constants10[133] = ~0x404 & 0x7a4;
        constants10[134] = 34 + 130 - 32 + 2 ^ 18 + 180 - 73 + 71;
        constants10[135] = -(~0x326 & 0x576f) & (~0x800 & 0x5fef);
        constants10[136] = 171 + 68 - 162 + 118 ^ 17 + 117 - 62 + 56;
        constants10[137] = -(~0xb26 & 0x6b67) & (~0x1c00 & 0x7fef);
        constants10[138] = 0x8 ^ 0x4c;
        constants10[139] = -(~0x4f4 & 0x7cff) & (~0 & 0x7bbf);
        constants10[140] = 0xf ^ 0x4a;
        constants10[141] = ~0x1c41 & 0x1ffd;
        constants10[142] = 213 + 148 - 237 + 96 ^ 7 + 26 - -43 + 78;
        constants10[143] = -(~0x24a2 & 0x7cb7) & (~0x2429 & 0x7fff);
        constants10[144] = ~0x833 & 0xbfb;
        constants10[145] = 0x60 ^ 0x5e ^ (0xc1 ^ 0xb7);
        constants10[146] = -(~0x3509 & 0x7d3b) & (~0x3000 & 0x7bff);
        constants10[147] = 0x2e ^ 0x67;
        constants10[148] = ~0x2428 & 0x27fb;
        constants10[149] = 0x7b ^ 0x31;
        constants10[150] = -(~0x418c & 0x49af) & (~0x2005 & 0x2bff);
        constants10[151] = 3 + 176 - 31 + 74 ^ 32 + 104 - 11 + 24;
        constants10[152] = ~0x3402 & 0x37df;
        constants10[153] = 0x35 ^ 0x79;
        constants10[154] = ~0x6419 & 0x67fb;
        constants10[155] = 0x2c ^ 0x61;
        constants10[156] = -(~0x17a4 & 0x37ad) & (~0x1 & 0x23ef);
        constants10[157] = 148 + 127 - 257 + 184 ^ 41 + 112 - 119 + 98;
        constants10[158] = ~0x7410 & 0x77fa;
        constants10[159] = 7 + 109 - 82 + 182 ^ 28 + 112 - 18 + 29;
        constants10[160] = ~0x10 & 0x3fd;
        constants10[161] = 0xf7 ^ 0xa7;
        constants10[162] = ~0x400d & 0x43fd;
        constants10[163] = 0xd4 ^ 0x85;
        constants10[164] = -(~0x1e12 & 0x3e17) & (~0x4408 & 0x67ff);
        constants10[165] = 0x8 ^ 0x5a;
        constants10[166] = ~0x3400 & 0x37f6;
        constants10[167] = 0x64 ^ 0x37;
        constants10[168] = ~0xc05 & 0xffd;
        constants10[169] = 0x4e ^ 0x2e ^ (0x39 ^ 0xd);
        constants10[170] = -(~0x417a & 0x7d7f) & (~0x1 & 0x3fff);
        constants10[171] = 0x17 ^ 0x42;
        constants10[172] = ~0x1802 & 0x1bfe;
        constants10[173] = 0x57 ^ 0x1;
        constants10[174] = -(~0x266 & 0x6667) & (~0x800 & 0x6ffe);
        constants10[175] = 0x72 ^ 0x45 ^ (0x6a ^ 0xa);
        constants10[176] = -(~0x478 & 0x5c79) & (~0 & 0x5bff);
        constants10[177] = 123 + 68 - 122 + 83 ^ 157 + 49 - 185 + 171;
        constants10[178] = ~0x4875 & 0x4c75;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public static final int sinTable(int a) {
        // Same quadrant reduction as cosTable, but it reads shortTable directly, so it works
        // without fillTables.
        if (isNonNegative(a = normalizeDegrees(a)) && isLessThan(a, constants10[2])) {
            return shortTable[a];
        }
        if (isAtLeast(a, constants10[2]) && isLessThan(a, constants10[5])) {
            return shortTable[constants10[5] - a];
        }
        if (isAtLeast(a, constants10[5]) && isLessThan(a, constants10[6])) {
            return -shortTable[a - constants10[5]];
        }
        return -shortTable[constants10[7] - a];
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * The angle is normalized here and again inside sinTable, so each wrap step can apply twice.
     * The final shift floors negative products.
     */
    public static int sinScaled(int a, int b) {
        return sinTable(normalizeDegrees(a)) * b >> constants10[4];
    }

    public static int integerDistance(int x1, int y1, int x2, int y2) {
        // The squared sum is computed in int, so coordinate differences above about 46340 overflow
        // before the root is taken.
        int currentSq2 = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        if (isNotPositive(currentSq2)) {
            return constants10[1];
        }
        // Same iterative root as integerSqrt, applied to the squared distance.
        int n = (currentSq2 + constants10[8]) / constants10[9];
        do {
            int n2 = n;
            n2 /= constants10[9];
            n2 += currentSq2 / (n << constants10[8]);
            if (isAtMost(Math.abs(n - n2), constants10[8])) {
                return n2;
            }
            n = n2;
        } while (true);
    }

    public static Calendar gmt7Calendar() {
        // A "GMT+7" ID is a fixed offset with no daylight-saving changes.
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }

    private static boolean isNotPositive(int a) {
        return a <= 0;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    public static int randomInt(int bound) {
        // Random.nextInt requires a positive bound and returns a value in [0, bound).
        return random.nextInt(bound);
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    public static int absolute(int base) {
        if (isPositive(base)) {
            return base;
        }
        // Integer.MIN_VALUE has no positive counterpart and comes back unchanged, still negative.
        return -base;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static int compareLong(long x, long y) {
        // Returns only -1, 0 or 1, so the int helpers above can test the sign of a long
        // comparison.
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }
}
