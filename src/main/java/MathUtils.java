/*
 * Fixed-point trigonometry and a handful of game helpers: integer square roots and distances,
 * random numbers, a countdown formatter, string splitting, a point-in-rectangle test and a reset
 * of an lcdui Graphics context. Class loading runs three steps in a fixed order: initConstants
 * fills the shared constants array, the static block writes the sine table from it, then
 * fillTables derives a mirrored table and a ratio table from that sine table. sinTable and
 * cosTable map any degree value into those tables after normalizeDegrees, and sinScaled and
 * cosScaled multiply the looked-up value by an amplitude and shift the scale back out. angle works
 * the other way, searching the ratio table for a direction given as x and y.
 */
import javax.microedition.lcdui.Graphics;
import java.util.Calendar;
import java.util.Random;
import java.util.TimeZone;

/**
 * Every member is static and the class is final, so these helpers and their tables are shared
 * process-wide once class loading has finished.
 */
public final class MathUtils {
    /**
     * Written once by the static block and then read by sinTable and fillTables; it is never
     * reassigned afterwards.
     */
    private static short[] shortTable;
    /**
     * Built by fillTables as a mirror of shortTable and read by cosTable, so cosTable gives wrong
     * results until fillTables has run.
     */
    private static short[] shortBuffer;
    /**
     * Every table size, index, shift and range bound below is read from this array, which
     * initConstants fills before anything else uses it.
     */
    private static int[] constants;
    /**
     * Ratio table from fillTables that angle scans in index order, so its entries are expected to
     * grow with the index.
     */
    private static int[] intBuffer;
    /**
     * One generator shared by randomRange and randomInt, created in the static block before
     * fillTables runs.
     */
    private static Random random;

    static {
        // initConstants must run before anything else here, since every table size, index and
        // value below is read from constants.
        initConstants();
        // sine of 0..90 degrees, scaled by 1024
        short[] table = new short[constants[0]];
        // Entries go to indices read from constants, so each of these indices must be below
        // constants[0], the table length, or class loading fails with an
        // ArrayIndexOutOfBoundsException.
        table[constants[1]] = (short) constants[1];
        table[constants[8]] = (short) constants[10];
        table[constants[9]] = (short) constants[11];
        table[constants[12]] = (short) constants[13];
        table[constants[14]] = (short) constants[15];
        table[constants[16]] = (short) constants[17];
        table[constants[18]] = (short) constants[19];
        table[constants[20]] = (short) constants[21];
        table[constants[22]] = (short) constants[23];
        table[constants[24]] = (short) constants[25];
        table[constants[4]] = (short) constants[26];
        table[constants[27]] = (short) constants[28];
        table[constants[29]] = (short) constants[30];
        table[constants[31]] = (short) constants[32];
        table[constants[33]] = (short) constants[34];
        table[constants[35]] = (short) constants[36];
        table[constants[37]] = (short) constants[38];
        table[constants[39]] = (short) constants[40];
        table[constants[10]] = (short) constants[41];
        table[constants[42]] = (short) constants[43];
        table[constants[44]] = (short) constants[45];
        table[constants[46]] = (short) constants[47];
        table[constants[48]] = (short) constants[49];
        table[constants[50]] = (short) constants[51];
        table[constants[52]] = (short) constants[53];
        table[constants[54]] = (short) constants[55];
        table[constants[56]] = (short) constants[57];
        table[constants[58]] = (short) constants[59];
        table[constants[60]] = (short) constants[61];
        table[constants[62]] = (short) constants[63];
        table[constants[64]] = (short) constants[65];
        table[constants[66]] = (short) constants[67];
        table[constants[68]] = (short) constants[69];
        table[constants[70]] = (short) constants[71];
        table[constants[72]] = (short) constants[73];
        table[constants[74]] = (short) constants[75];
        table[constants[11]] = (short) constants[76];
        table[constants[77]] = (short) constants[78];
        table[constants[79]] = (short) constants[80];
        table[constants[81]] = (short) constants[82];
        table[constants[83]] = (short) constants[84];
        table[constants[85]] = (short) constants[86];
        table[constants[87]] = (short) constants[88];
        table[constants[89]] = (short) constants[90];
        table[constants[91]] = (short) constants[92];
        table[constants[93]] = (short) constants[94];
        table[constants[95]] = (short) constants[96];
        table[constants[97]] = (short) constants[98];
        table[constants[99]] = (short) constants[100];
        table[constants[101]] = (short) constants[102];
        table[constants[103]] = (short) constants[104];
        table[constants[105]] = (short) constants[106];
        table[constants[107]] = (short) constants[108];
        table[constants[109]] = (short) constants[110];
        table[constants[13]] = (short) constants[111];
        table[constants[112]] = (short) constants[113];
        table[constants[114]] = (short) constants[115];
        table[constants[116]] = (short) constants[117];
        table[constants[118]] = (short) constants[119];
        table[constants[120]] = (short) constants[121];
        table[constants[122]] = (short) constants[123];
        table[constants[124]] = (short) constants[125];
        table[constants[126]] = (short) constants[127];
        table[constants[128]] = (short) constants[129];
        table[constants[130]] = (short) constants[131];
        table[constants[132]] = (short) constants[133];
        table[constants[134]] = (short) constants[135];
        table[constants[136]] = (short) constants[137];
        table[constants[138]] = (short) constants[139];
        table[constants[140]] = (short) constants[141];
        table[constants[142]] = (short) constants[143];
        table[constants[15]] = (short) constants[144];
        table[constants[145]] = (short) constants[146];
        table[constants[147]] = (short) constants[148];
        table[constants[149]] = (short) constants[150];
        table[constants[151]] = (short) constants[152];
        table[constants[153]] = (short) constants[154];
        table[constants[155]] = (short) constants[156];
        table[constants[157]] = (short) constants[158];
        table[constants[159]] = (short) constants[160];
        table[constants[161]] = (short) constants[162];
        table[constants[163]] = (short) constants[164];
        table[constants[165]] = (short) constants[166];
        table[constants[167]] = (short) constants[168];
        table[constants[169]] = (short) constants[170];
        table[constants[171]] = (short) constants[172];
        table[constants[173]] = (short) constants[174];
        table[constants[175]] = (short) constants[176];
        // Two neighbouring slots here take the same value, constants[176], and the last two lines
        // likewise share constants[178].
        table[constants[177]] = (short) constants[176];
        table[constants[17]] = (short) constants[178];
        table[constants[2]] = (short) constants[178];
        // The field is assigned only after every slot is written, and fillTables below reads it,
        // so this assignment must come before that call.
        shortTable = table;
        random = new Random();
        fillTables();
    }

    /**
     * Returns a value from min up to but not including max; for min 5 and max 8 the result is 5, 6
     * or 7. Random.nextInt throws IllegalArgumentException when max is not greater than min.
     */
    public static int randomRange(int min, int max) {
        return min + random.nextInt(max - min);
    }

    // Builds the cosine table and the tangent table (scaled by 1024) from the sine table
    public static void fillTables() {
        // cosTable and angle read shortBuffer and intBuffer; the static block fills them once.
        shortBuffer = new short[constants[0]];
        // Both buffers are allocated fresh on each call, so calling the method again rebuilds them
        // from shortTable rather than adding to old data.
        intBuffer = new int[constants[0]];
        // The loop starts at index constants[1], the same start index that angle uses for its
        // search.
        int i = constants[1];
        // The bound is inclusive, so index constants[2] itself is filled.
        while (isAtMost(i, constants[2])) {
            // Each entry mirrors shortTable around index constants[2], so shortBuffer is the
            // sine table read backwards.
            shortBuffer[i] = shortTable[constants[2] - i];
            // A zero denominator would make the division throw ArithmeticException, so that slot
            // gets constants[3] instead of a quotient.
            if (isZero(shortBuffer[i])) {
                intBuffer[i] = constants[3];
            } else {
                // The numerator is shifted left by constants[4] before dividing, so the ratio
                // keeps fractional precision as a fixed-point value with the same scale as the
                // tables.
                intBuffer[i] = (shortTable[i] << constants[4]) / shortBuffer[i];
            }
            i++;
        }
    }

    /**
     * Corrects by at most one turn in each direction, so inputs must lie within one turn of the
     * target range; for example -30 has 360 added and becomes 330, while a far larger value such
     * as 800 only loses one 360.
     */
    public static final int normalizeDegrees(int degrees) {
        // One subtraction of 360 only, not a loop, so a value two or more turns above this bound
        // stays out of range.
        if (isAtLeast(degrees, constants[7])) {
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
     * Looks up the table cosine and multiplies it by amplitude, then shifts right by constants[4]
     * to remove the table scale. For negative products an arithmetic right shift rounds toward
     * negative infinity, not toward zero.
     */
    public static int cosScaled(int angle, int amplitude) {
        return cosTable(normalizeDegrees(angle)) * amplitude >> constants[4];
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    /**
     * The squares are summed in int arithmetic before the conversion to double, so coordinate
     * differences must be small enough that the sum does not overflow. The cast truncates the
     * root, so a true distance of 5.9 gives 5.
     */
    public static int distance(int x1, int y1, int x2, int y2) {
        return (int) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
    }

    /**
     * Builds a countdown text with at most two units. Under a minute it gives zero-padded seconds,
     * such as 7 seconds becoming "07s". Under an hour it gives minutes and padded seconds, so 125
     * seconds is "2m05s". Under a day it gives hours and padded minutes, so 3725 seconds is
     * "1h02m". From a day on it gives days and padded hours, so 90061 seconds is "1d01h". It
     * returns an empty string once the end time has passed.
     */
    public static String formatRemaining(long endTime, int timezoneOffset) {
        String result = "";
        // The offset is added to the end time and "now" comes from System.currentTimeMillis, so
        // endTime and timezoneOffset must be in milliseconds for the division by 1000 to yield
        // seconds.
        long totalDiff = endTime + timezoneOffset;

        long seconds = (totalDiff - System.currentTimeMillis()) / 1000;
        // compareLong reduces each long comparison to -1, 0 or 1, so the int sign helpers can test
        // it. Zero or negative remaining seconds return an empty string.
        if (isNotPositive(compareLong(seconds, 0))) {
            return "";
        }

        long days = 0;
        long hours = 0;
        // minutes and secs are preset here for the under-an-hour case; each bucket below
        // overwrites only the two fields it prints.
        long minutes = seconds / 60;
        long secs = seconds;

        // Buckets are chosen from largest to smallest, so exactly one of days, hours or minutes
        // gets the leading unit, and the two values it sets are the only pair later read for
        // output.
        if (isNonNegative(compareLong(seconds, 86400))) {
            days = seconds / 86400;
            hours = (seconds % 86400) / 3600;
        } else if (isNonNegative(compareLong(seconds, 3600))) {
            hours = seconds / 3600;
            minutes = (seconds % 3600) / 60;
        } else if (isNonNegative(compareLong(seconds, 60))) {
            secs = seconds % 60;
        }

        // The ten-or-more and under-ten branches build the same layout: the hour part is left out
        // when hours is zero and padded to two digits when below ten.
        if (isPositive(compareLong(days, 0))) {
            if (isNonNegative(compareLong(days, 10))) {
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

    /**
     * The rectangle is half-open: the left and top edges count as inside, the right and bottom
     * edges do not. With rx 10 and rw 5, x from 10 to 14 is inside and 15 is outside. The true
     * result comes from constants[8], the length of a one-character string, so it is nonzero.
     */
    public static boolean inRect(int x, int y, int rx, int ry, int rw, int rh) {
        return (isAtLeast(x, rx) && isLessThan(x, rx + rw)) && (isAtLeast(y, ry) && isLessThan(y, ry + rh)) ? constants[8] != 0 : constants[1] != 0;
    }

    /**
     * Recursive split: each call consumes the first delimiter and passes count + constants[8] to
     * the next call. The deepest call, which finds no delimiter, allocates the array, and each
     * frame fills its own slot as the calls return. For "a,b,c" split on "," from count 0, the
     * length-3 array is filled at slots 2, 1 and then 0. Adjacent delimiters give empty pieces.
     */
    public static String[] splitString(String str, String delimiter, int count) {
        String[] result;

        int index;
        // The assignment inside the condition keeps the delimiter position for the substring taken
        // after the recursive call returns.
        if (isNonNegative(index = str.indexOf(delimiter))) {
            result = splitString(str.substring(index + delimiter.length()), delimiter, count + constants[8]);
        } else {
            // Only the last piece allocates, with one slot for it and one for each piece before
            // it, so the array length equals the number of pieces.
            result = new String[count + constants[8]];
            // With no delimiter left, this frame's piece runs to the end of the string.
            index = str.length();
        }
        result[count] = str.substring(constants[1], index);
        return result;
    }

    /**
     * Undoes whatever translation the Graphics context carries, because translating by the negated
     * current offset brings the origin back, and then opens the clip to the full App.screenWidth
     * by App.screenHeight area.
     */
    public static void transform(Graphics g) {
        int x = -g.getTranslateX();
        int y = -g.getTranslateY();
        g.translate(x, y);
        // The translation by the negated current position comes first, then the bounds are reset
        // to the full screen area.
        g.setClip(constants[1], constants[1], App.screenWidth, App.screenHeight);
    }

    /**
     * Maps a degree value onto shortBuffer with four ranges bounded by constants[2], [5], [6] and
     * [7]. The first range reads directly, the second reads mirrored from constants[5] and
     * negates, the third reads offset by constants[5] and negates, and the last reads mirrored
     * from constants[7] with a positive sign.
     */
    public static final int cosTable(int index) {
        if (isNonNegative(index = normalizeDegrees(index)) && isLessThan(index, constants[2])) {
            return shortBuffer[index];
        }
        // Mirroring from constants[5] maps this range back onto indices the buffer holds.
        if (isAtLeast(index, constants[2]) && isLessThan(index, constants[5])) {
            return -shortBuffer[constants[5] - index];
        }
        if (isAtLeast(index, constants[5]) && isLessThan(index, constants[6])) {
            return -shortBuffer[index - constants[5]];
        }
        // Any value not caught above falls through here, so correct results depend on
        // normalizeDegrees having brought the index below constants[7].
        return shortBuffer[constants[7] - index];
    }

    /**
     * Integer square root by repeated averaging, n2 = n / 2 + a / (2n), stopping once two
     * successive estimates differ by at most one. For a = 100 the estimates go 50, 26, 14, 10, 10
     * and it returns 10. Zero and negative inputs return constants[1] without iterating.
     */
    public static int integerSqrt(int a) {
        if (isNotPositive(a)) {
            return constants[1];
        }

        // Starting from about half of a keeps the first divisor n nonzero for every positive a.
        int n = (a + constants[8]) / constants[9];

        do {
            int n2 = n / constants[9] + a / (n << constants[8]);
            // The integer divisions truncate at each step, so the loop stops on a close enough
            // estimate instead of waiting for two equal ones.
            if (isAtMost(Math.abs(n - n2), constants[8])) {
                return n2;
            }
            n = n2;
        } while (true);
    }

    /**
     * Returns a direction in degrees for the vector (x, y). It takes the absolute fixed-point
     * ratio of y to x, finds the first index whose intBuffer entry reaches it, and then moves that
     * index into the quadrant given by the signs of x and y. Shifting y left by constants[4] must
     * still fit in an int, so very large y values are outside its range.
     */
    public static final int angle(int x, int y) {
        int theta;

        if (isNonZero(x)) {
            // The ratio uses the same constants[4] shift as fillTables, so it is comparable with
            // intBuffer entries.
            int divided = Math.abs((y << constants[4]) / x);
            int i = constants[1];

            while (true) {
                // When no entry reaches the ratio before the search bound, the result falls back
                // to index constants[1].
                if (!isAtMost(i, constants[2])) {
                    i = constants[1];
                    break;
                }
                // This is a linear scan that takes the first index at or above the ratio, so the
                // result rounds up to the next table step.
                if (isAtLeast(intBuffer[i], divided)) {
                    break;
                }
                i++;
            }

            theta = i;

            // Exactly one of these three adjustments applies to a nonzero x, and the case where y
            // is not negative and x is positive keeps the raw index.
            if (isNonNegative(y) && isNegative(x)) {
                theta = constants[5] - theta;
            }

            if (isNegative(y) && isNegative(x)) {
                theta += 180;
            }

            if (isNegative(y) && !isNegative(x)) {
                theta = constants[7] - theta;
            }

            return theta;
        } else {
            // With x zero no ratio exists, so a positive y gives constants[2] and a zero or
            // negative y gives constants[6], which includes the point (0, 0).
            if (isPositive(y)) {
                theta = constants[2];
            } else {
                theta = constants[6];
            }

            return theta;
        }
    }

    /**
     * Fills all 179 entries from fixed arithmetic, so the values are the same on every class load.
     * The static block must call this before building any table.
     */
    private static void initConstants() {
        constants = new int[179];
        constants[0] = 0xe6 ^ 0xbd;
        constants[1] = (0x71 ^ 0x5f) & ~(0x29 ^ 0x7);
        constants[2] = 0x3e ^ 0x6b ^ (0x6b ^ 0x64);
        constants[3] = ~0 & 0x7fffffff;
        constants[4] = 0x1f ^ 0x15;
        constants[5] = (0x68 ^ 0x9) + (0x7a ^ 0x53) - (0x78 ^ 0x12) + (135 + 129 - 223 + 107);
        constants[6] = ~0xee0 & 0xfee;
        constants[7] = ~0x2e03 & 0x2f6b;
        // constants[8] and constants[9] are the lengths of one- and two-space strings. The
        // square-root loops use them as a shift and a divisor, and splitString uses constants[8]
        // as its count step.
        constants[8] = " ".length();
        constants[9] = "  ".length();
        constants[10] = 28 + 71 - 72 + 106 ^ 74 + 135 - 96 + 38;
        constants[11] = 0xe5 ^ 0xc1;
        constants[12] = "   ".length();
        constants[13] = 0x28 ^ 0x59 ^ (0x2c ^ 0x6b);
        constants[14] = 0x95 ^ 0x91;
        constants[15] = 0x27 ^ 0x60;
        constants[16] = 0xf3 ^ 0xc5 ^ (0x97 ^ 0xa4);
        constants[17] = 0x70 ^ 0x7a ^ (0x56 ^ 0x5);
        constants[18] = 0x9f ^ 0x99;
        constants[19] = 0xba ^ 0x9f ^ (0x8d ^ 0xc3);
        constants[20] = 0x19 ^ 0x12 ^ (0x89 ^ 0x85);
        constants[21] = 0x14 ^ 0x69;
        constants[22] = 0xb2 ^ 0xba;
        constants[23] = 51 + 6 - 41 + 127;
        constants[24] = 33 + 139 - 51 + 53 ^ 80 + 52 - -34 + 1;
        constants[25] = (0x17 ^ 0x11) + (114 + 126 - 192 + 109) - (0x9b ^ 0x8e) + (0x70 ^ 0x62);
        constants[26] = (0x36 ^ 0x65) + (0x7e ^ 0x29) - (0x7c ^ 0x18) + (0x22 ^ 0x4e);
        constants[27] = 0x30 ^ 0x71 ^ (0x6e ^ 0x24);
        constants[28] = (0x6b ^ 0x44) + (0x7f ^ 0x4e) - (0xa7 ^ 0x9e) + (52 + 26 - -13 + 65);
        constants[29] = 0x5c ^ 0x7b ^ (0x64 ^ 0x4f);
        constants[30] = 52 + 131 - 162 + 114 + (0x49 ^ 0x3d) - (0x7e ^ 0x59) + " ".length();
        constants[31] = 0x77 ^ 0x2b ^ (0x9 ^ 0x58);
        constants[32] = 109 + 197 - 259 + 162 + (84 + 91 - 174 + 182) - (~0x2c7d & 0x2dff) + (188 + 49 - 121 + 108);
        constants[33] = 39 + 68 - 49 + 106 ^ 71 + 85 - 13 + 27;
        constants[34] = 134 + 161 - 80 + 33;
        constants[35] = 0x9e ^ 0xb3 ^ (0x80 ^ 0xa2);
        constants[36] = -(~0x4604 & 0x7eb7) & (~0x244 & 0x3bff);
        constants[37] = 0x14 ^ 0x2e ^ (0xef ^ 0xc5);
        constants[38] = ~0x1085 & 0x119f;
        constants[39] = 0x3d ^ 0x2c;
        constants[40] = -(~0x11aa & 0x5fef) & (~0x1000 & 0x5f6f);
        constants[41] = ~0x6a43 & 0x6b7f;
        constants[42] = 0x6b ^ 0x78;
        constants[43] = ~0x4210 & 0x435d;
        constants[44] = 0xba ^ 0x80 ^ (0x40 ^ 0x6e);
        constants[45] = -(~0x350 & 0x3ff2) & (~0x200 & 0x3fff);
        constants[46] = 54 + 84 - 1 + 0 ^ 61 + 71 - 77 + 101;
        constants[47] = ~0x5e90 & 0x5fff;
        constants[48] = 0xd4 ^ 0xc2;
        constants[49] = -(~0x3c6 & 0x67ce) & (~0x1000 & 0x7587);
        constants[50] = 0x67 ^ 0x70;
        constants[51] = -(~0x1681 & 0x5ecb) & (~0x1220 & 0x5bf9);
        constants[52] = 0x77 ^ 0xb ^ (0x27 ^ 0x43);
        constants[53] = -(~0x504 & 0x675d) & (~0xc02 & 0x6ffa);
        constants[54] = 0x84 ^ 0x9d;
        constants[55] = -(~0x5416 & 0x5c17) & (~0x7604 & 0x7fb5);
        constants[56] = 0x55 ^ 0x15 ^ (0x2c ^ 0x76);
        constants[57] = -(~0x41c0 & 0x5dd3) & (~0x8 & 0x1ddb);
        constants[58] = 0x9d ^ 0x86;
        constants[59] = ~0x4626 & 0x47f7;
        constants[60] = 0x56 ^ 0x4a;
        constants[61] = -(~0x118 & 0x6b1d) & (~0x412 & 0x6ff7);
        constants[62] = 163 + 208 - 329 + 177 ^ 168 + 169 - 141 + 2;
        constants[63] = ~0x4204 & 0x43f4;
        constants[64] = 0xea ^ 0xa5 ^ (0xf8 ^ 0xa9);
        constants[65] = -(~0x20 & 0x5dad) & (~0x42 & 0x5fce);
        constants[66] = 0x6d ^ 0x72;
        constants[67] = ~0x7150 & 0x735f;
        constants[68] = 0x2e ^ 0xe;
        constants[69] = -(~0x84 & 0x7985) & (~0xe0 & 0x7bff);
        constants[70] = 0x1b ^ 0x3a;
        constants[71] = -(~0x404 & 0x5dd5) & (~0x401 & 0x5fff);
        constants[72] = 0xc0 ^ 0xa2 ^ (0xc2 ^ 0x82);
        constants[73] = ~0x4942 & 0x4b7f;
        constants[74] = 0x2d ^ 0xe;
        constants[75] = ~0x65b4 & 0x67ff;
        constants[76] = ~0x2481 & 0x26db;
        constants[77] = 0x6a ^ 0x4f;
        constants[78] = ~0x7005 & 0x726d;
        constants[79] = 0x7c ^ 0x5a;
        constants[80] = ~0x7008 & 0x727e;
        constants[81] = 0x53 ^ 0x6c ^ (0x5a ^ 0x42);
        constants[82] = ~0x5548 & 0x57cc;
        constants[83] = 0x6c ^ 0x48 ^ (0x6f ^ 0x63);
        constants[84] = -(~0x32e9 & 0x7eef) & (~0x2160 & 0x6ff7);
        constants[85] = 72 + 76 - 56 + 35 ^ (0x49 ^ 0x1f);
        constants[86] = ~0x6948 & 0x6be8;
        constants[87] = 127 + 32 - 77 + 74 ^ 151 + 133 - 246 + 144;
        constants[88] = ~0xc50 & 0xefd;
        constants[89] = 81 + 145 - 77 + 5 ^ 102 + 6 - 13 + 82;
        constants[90] = ~0x1040 & 0x12fa;
        constants[91] = 17 + 27 - 17 + 112 ^ 119 + 53 - 57 + 52;
        constants[92] = -(~0x50ca & 0x55db) & (~0x2820 & 0x2ff7);
        constants[93] = 193 + 41 - 100 + 99 ^ 181 + 120 - 284 + 179;
        constants[94] = ~0x702b & 0x72ff;
        constants[95] = 123 + 36 - 137 + 116 ^ 112 + 75 - 107 + 84;
        constants[96] = -(~0x3460 & 0x7579) & (~0x1c04 & 0x5ffd);
        constants[97] = 0x52 ^ 0x15 ^ (0xf1 ^ 0x99);
        constants[98] = -(~0x24a4 & 0x65b5) & (~0x1800 & 0x5bfd);
        constants[99] = 0xcf ^ 0xc1 ^ (0xfa ^ 0xc4);
        constants[100] = -(~0x3d0 & 0x7fd1) & (~0x4 & 0x7efd);
        constants[101] = 44 + 78 - 41 + 100 ^ 77 + 60 - 47 + 42;
        constants[102] = ~0x7cea & 0x7fef;
        constants[103] = 0x80 ^ 0xb2;
        constants[104] = -(~0x4e57 & 0x7eff) & (~0x4048 & 0x73ff);
        constants[105] = 44 + 119 - 53 + 77 ^ 0 + 44 - -17 + 75;
        constants[106] = -(~0x90c & 0x79af) & (~0x440 & 0x77fe);
        constants[107] = 0xee ^ 0x88 ^ (0x1d ^ 0x4f);
        constants[108] = ~0x4408 & 0x472f;
        constants[109] = 0xb7 ^ 0x82;
        constants[110] = -(~0x682 & 0x3ec7) & (~0x4000 & 0x7b76);
        constants[111] = -(~0xba0 & 0x5ba4) & (~0xc00 & 0x5f3f);
        constants[112] = 0xd ^ 0x3a;
        constants[113] = -(~0xee6 & 0x5ef7) & (~0xca8 & 0x5fff);
        constants[114] = 0x5f ^ 0x67;
        constants[115] = ~0x1c0c & 0x1f5d;
        constants[116] = 0x3b ^ 0x2;
        constants[117] = -(25 + 103 - -29 + 4) & (~0x7804 & 0x7bff);
        constants[118] = 0x28 ^ 0x12;
        constants[119] = -(~0x274 & 0x32fe) & (~0x4812 & 0x7bff);
        constants[120] = 89 + 114 - 155 + 81 ^ 145 + 1 - 119 + 159;
        constants[121] = -(~0x122e & 0x3a3f) & (~0x1081 & 0x3bff);
        constants[122] = 0x80 ^ 0xc6 ^ (0x6 ^ 0x7c);
        constants[123] = ~0x2c88 & 0x2fff;
        constants[124] = 0x13 ^ 0x2e;
        constants[125] = -(~0x2338 & 0x7b79) & (~0x2439 & 0x7ff9);
        constants[126] = 0x49 ^ 0x77;
        constants[127] = -(~0x2687 & 0x3eef) & (~0x4400 & 0x5fef);
        constants[128] = 0x52 ^ 0x6d;
        constants[129] = -(~0x1812 & 0x7c36) & (~0x804 & 0x6fb7);
        constants[130] = 165 + 54 - 199 + 197 ^ 83 + 42 - 5 + 33;
        constants[131] = ~0x6c63 & 0x6ffb;
        constants[132] = 0x6b ^ 0x2a;
        constants[133] = ~0x404 & 0x7a4;
        constants[134] = 34 + 130 - 32 + 2 ^ 18 + 180 - 73 + 71;
        constants[135] = -(~0x326 & 0x576f) & (~0x800 & 0x5fef);
        constants[136] = 171 + 68 - 162 + 118 ^ 17 + 117 - 62 + 56;
        constants[137] = -(~0xb26 & 0x6b67) & (~0x1c00 & 0x7fef);
        constants[138] = 0x8 ^ 0x4c;
        constants[139] = -(~0x4f4 & 0x7cff) & (~0 & 0x7bbf);
        constants[140] = 0xf ^ 0x4a;
        constants[141] = ~0x1c41 & 0x1ffd;
        constants[142] = 213 + 148 - 237 + 96 ^ 7 + 26 - -43 + 78;
        constants[143] = -(~0x24a2 & 0x7cb7) & (~0x2429 & 0x7fff);
        constants[144] = ~0x833 & 0xbfb;
        constants[145] = 0x60 ^ 0x5e ^ (0xc1 ^ 0xb7);
        constants[146] = -(~0x3509 & 0x7d3b) & (~0x3000 & 0x7bff);
        constants[147] = 0x2e ^ 0x67;
        constants[148] = ~0x2428 & 0x27fb;
        constants[149] = 0x7b ^ 0x31;
        constants[150] = -(~0x418c & 0x49af) & (~0x2005 & 0x2bff);
        constants[151] = 3 + 176 - 31 + 74 ^ 32 + 104 - 11 + 24;
        constants[152] = ~0x3402 & 0x37df;
        constants[153] = 0x35 ^ 0x79;
        constants[154] = ~0x6419 & 0x67fb;
        constants[155] = 0x2c ^ 0x61;
        constants[156] = -(~0x17a4 & 0x37ad) & (~0x1 & 0x23ef);
        constants[157] = 148 + 127 - 257 + 184 ^ 41 + 112 - 119 + 98;
        constants[158] = ~0x7410 & 0x77fa;
        constants[159] = 7 + 109 - 82 + 182 ^ 28 + 112 - 18 + 29;
        constants[160] = ~0x10 & 0x3fd;
        constants[161] = 0xf7 ^ 0xa7;
        constants[162] = ~0x400d & 0x43fd;
        constants[163] = 0xd4 ^ 0x85;
        constants[164] = -(~0x1e12 & 0x3e17) & (~0x4408 & 0x67ff);
        constants[165] = 0x8 ^ 0x5a;
        constants[166] = ~0x3400 & 0x37f6;
        constants[167] = 0x64 ^ 0x37;
        constants[168] = ~0xc05 & 0xffd;
        constants[169] = 0x4e ^ 0x2e ^ (0x39 ^ 0xd);
        constants[170] = -(~0x417a & 0x7d7f) & (~0x1 & 0x3fff);
        constants[171] = 0x17 ^ 0x42;
        constants[172] = ~0x1802 & 0x1bfe;
        constants[173] = 0x57 ^ 0x1;
        constants[174] = -(~0x266 & 0x6667) & (~0x800 & 0x6ffe);
        constants[175] = 0x72 ^ 0x45 ^ (0x6a ^ 0xa);
        constants[176] = -(~0x478 & 0x5c79) & (~0 & 0x5bff);
        constants[177] = 123 + 68 - 122 + 83 ^ 157 + 49 - 185 + 171;
        constants[178] = ~0x4875 & 0x4c75;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * Same four-range mapping as cosTable but reading shortTable: the first range reads directly,
     * the second reads mirrored from constants[5], the third reads offset and negated, and the
     * last reads mirrored from constants[7] and negated.
     */
    public static final int sinTable(int a) {
        if (isNonNegative(a = normalizeDegrees(a)) && isLessThan(a, constants[2])) {
            return shortTable[a];
        }
        // Unlike cosTable, this second range keeps a positive sign.
        if (isAtLeast(a, constants[2]) && isLessThan(a, constants[5])) {
            return shortTable[constants[5] - a];
        }
        if (isAtLeast(a, constants[5]) && isLessThan(a, constants[6])) {
            return -shortTable[a - constants[5]];
        }
        return -shortTable[constants[7] - a];
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * sinScaled mirrors cosScaled: it multiplies the table sine by b and shifts right by
     * constants[4], with the same rounding toward negative infinity for negative products.
     */
    public static int sinScaled(int a, int b) {
        return sinTable(normalizeDegrees(a)) * b >> constants[4];
    }

    /**
     * Runs the same averaging square root as integerSqrt on the squared distance, so (0, 0) to (6,
     * 8) gives a squared value of 100 and returns 10. Equal points return constants[1].
     */
    public static int integerDistance(int x1, int y1, int x2, int y2) {
        int squared = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2);
        if (isNotPositive(squared)) {
            return constants[1];
        }
        int n = (squared + constants[8]) / constants[9];
        do {
            int n2 = n;
            n2 /= constants[9];
            n2 += squared / (n << constants[8]);
            if (isAtMost(Math.abs(n - n2), constants[8])) {
                return n2;
            }
            n = n2;
        } while (true);
    }

    /**
     * Returns a Calendar set to the current time in the fixed GMT+7 zone, whatever the device zone
     * is.
     */
    public static Calendar gmt7Calendar() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT+7"));
    }

    private static boolean isNotPositive(int a) {
        return a <= 0;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    /**
     * Result lies from 0 up to but not including bound; Random.nextInt throws
     * IllegalArgumentException for a bound that is zero or negative.
     */
    public static int randomInt(int bound) {
        return random.nextInt(bound);
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Zero goes through the negation and stays zero; for Integer.MIN_VALUE the negation wraps, so
     * the result stays negative.
     */
    public static int absolute(int base) {
        if (isPositive(base)) {
            return base;
        }
        return -base;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    /**
     * Reduces a long comparison to the sign -1, 0 or 1, so the int-based helpers above can test
     * long values without any narrowing that could lose the high bits.
     */
    private static int compareLong(long x, long y) {
        return (x < y) ? -1 : ((x == y) ? 0 : 1);
    }
}
