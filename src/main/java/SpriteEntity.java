/*
 * Draws one map character through Graphics at its x and y, taking frame numbers, thresholds and
 * region sizes from a static table filled once at class load. When effectActive is set, paint
 * picks one SpriteSheet frame from App.ticks and effectType and returns without touching the
 * overlay or the attachments. Otherwise it copies a region of Images.overlay whose size comes from
 * level and variant, drawn with spriteTransform, then paints each non-null element of attachments
 * in list order, so later attachments cover earlier ones.
 */
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * How a character looks on the map: its active effect, animated by the tick counter, or else a
 * region of the level overlay, then whatever is attached to it.
 */
public final class SpriteEntity extends Entity {
    /**
     * Filled by initConstants in the static initializer; indices not assigned there stay 0, which
     * is how [3] reads as zero.
     */
    private static int[] numbers;
    /**
     * When true, paint draws only the effect animation and skips both the overlay region and the
     * attachments.
     */
    public boolean effectActive;
    /**
     * Matched against 1 to 6; any other value with effectActive set draws nothing at all.
     */
    public int effectType;
    /**
     * Selects the overlay region size: below 10 a 24x12 strip, 10 to 19 a 16x16 square, 20 and
     * above a 20x20 square; zero and negative values fall into the first band.
     */
    public int level;
    /**
     * Row of the 24x12 strip used in the lowest level band; the row top is variant*12, so variant
     * 2 reads rows 24 to 35. The other bands ignore it.
     */
    public int variant;
    /**
     * Passed unchanged as the transform argument of Graphics.drawRegion for the overlay, so it
     * must be one of the Sprite transform constants; effect frames ignore it.
     */
    public int spriteTransform;
    /**
     * Holds Attachment objects painted after the overlay; any element of another type throws
     * ClassCastException in paint.
     */
    public Vector attachments = new Vector();

    static {
        // Runs before any paint, so the table is complete by the first frame.
        initConstants();
    }

    /**
     * The constant table: [3] 0, [5] the frames' anchor
     * (centred), [9] < [11] < [13] the level bands, [22] and [30] the band squares, [46] x [45] the
     * band-0 region, one per variant; [24], [27], [34], [40], [43], [44] the effect types, [23] the
     * two-frame period toggling at [14], [28] and [35] the four-step periods with steps at [14] <
     * [30] < [32] < [15]; the rest are frame numbers in SpriteSheet.frames.
     */
    private static void initConstants() {
        numbers = new int[47];
        numbers[5] = Graphics.HCENTER | Graphics.VCENTER;
        numbers[9] = 10;
        numbers[11] = 20;
        numbers[13] = 30;
        numbers[14] = 10;
        numbers[15] = 40;
        numbers[22] = 16;
        numbers[23] = 20;
        numbers[24] = 1;
        numbers[25] = 0;
        numbers[26] = 1;
        numbers[27] = 2;
        numbers[28] = 40;
        numbers[29] = 2;
        numbers[30] = 20;
        numbers[31] = 3;
        numbers[32] = 30;
        numbers[33] = 4;
        numbers[34] = 3;
        numbers[35] = 40;
        numbers[36] = 5;
        numbers[37] = 6;
        numbers[38] = 7;
        numbers[39] = 8;
        numbers[40] = 4;
        numbers[41] = 9;
        numbers[42] = 10;
        numbers[43] = 5;
        numbers[44] = 6;
        numbers[45] = 12;
        numbers[46] = 24;
    }

    /**
     * These helpers each wrap one comparison; paint's tests go through them with table values as
     * operands.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isDifferent(int a, int b) {
        return a != b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isPresent(Object o) {
        return o != null;
    }

    public final void paint(Graphics g) {
        // animated effect, the frame follows the global tick counter
        if (effectActive) {
            // With period 20 split at 10, ticks 0 to 9 show frame 0 and 10 to 19 frame 1; ticks 37
            // gives phase 17 and frame 1. A negative tick count yields a non-positive remainder,
            // which always lands in the first half.
            int phase = App.ticks
                    % numbers[23];
            if (isEqual(effectType,
                    numbers[24])) {
                if (isLess(phase, numbers[14])) {
                    SpriteSheet.drawFrame(g,
                            numbers[25],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                SpriteSheet.drawFrame(g,
                        numbers[26],
                        x,
                        y,
                        numbers[3], numbers[5]);
                return;
            }
            if (isEqual(effectType,
                    numbers[27])) {
                int step;
                // Four steps of 10 ticks over a 40-tick cycle show frames 2, 3, 2, 4; ticks 125
                // gives step 5 and frame 2, ticks 133 gives step 13 and frame 3.
                if (isLess(step = App.ticks
                        % numbers[28], numbers[14])) {
                    SpriteSheet.drawFrame(g,
                            numbers[29],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                if (isLess(step, numbers[30])) {
                    SpriteSheet.drawFrame(g,
                            numbers[31],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                if (isLess(step, numbers[32])) {
                    SpriteSheet.drawFrame(g,
                            numbers[29],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                if (isLess(step, numbers[15])) {
                    SpriteSheet.drawFrame(g,
                            numbers[33],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
            } else if (isEqual(effectType,
                    numbers[34])) {
                int step;
                // Same 40-tick cycle, stepping through four distinct frames 5, 6, 7, 8, so the
                // animation runs forward and then restarts.
                if (isLess(step = App.ticks
                        % numbers[35], numbers[14])) {
                    SpriteSheet.drawFrame(g,
                            numbers[36],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                if (isLess(step, numbers[30])) {
                    SpriteSheet.drawFrame(g,
                            numbers[37],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                if (isLess(step, numbers[32])) {
                    SpriteSheet.drawFrame(g,
                            numbers[38],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                if (isLess(step, numbers[15])) {
                    SpriteSheet.drawFrame(g,
                            numbers[39],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
            } else if (isEqual(effectType,
                    numbers[40])) {
                int step;
                // Cycle of frames 9, 3, 10, 4, sharing frames 3 and 4 with type 2.
                if (isLess(step = App.ticks
                        % numbers[28], numbers[14])) {
                    SpriteSheet.drawFrame(g,
                            numbers[41],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                if (isLess(step, numbers[30])) {
                    SpriteSheet.drawFrame(g,
                            numbers[31],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                if (isLess(step, numbers[32])) {
                    SpriteSheet.drawFrame(g,
                            numbers[42],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                if (isLess(step, numbers[15])) {
                    SpriteSheet.drawFrame(g,
                            numbers[33],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
            } else if (!isDifferent(effectType,
                    numbers[43])
                    || isEqual(effectType,
                    numbers[44])) {
                int step;
                // Types 5 and 6 show exactly the animation of type 4; the first test is an
                // equality written as not-different.
                if (isLess(step = App.ticks
                        % numbers[28], numbers[14])) {
                    SpriteSheet.drawFrame(g,
                            numbers[41],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                if (isLess(step, numbers[30])) {
                    SpriteSheet.drawFrame(g,
                            numbers[31],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                if (isLess(step, numbers[32])) {
                    SpriteSheet.drawFrame(g,
                            numbers[42],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
                if (isLess(step, numbers[15])) {
                    SpriteSheet.drawFrame(g,
                            numbers[33],
                            x,
                            y,
                            numbers[3], numbers[5]);
                    return;
                }
            }
            // Reached when effectType matches none of the six types, which leaves the character
            // undrawn for this frame.
            return;
        }
        // overlay region chosen by the level thresholds
        if (isLess(level,
                numbers[9])) {
            // Source rectangle is x 0, y variant*12, 24 wide and 12 high; drawRegion throws
            // IllegalArgumentException if it extends past the overlay image. The destination
            // anchor 0 is read by Graphics as TOP|LEFT, so x,y is the top-left corner here, unlike
            // the centred effect frames.
            g.drawRegion(Images.overlay,
                    numbers[3],
                    variant
                    * numbers[45], numbers[46], numbers[45],
                    spriteTransform,
                    x,
                    y,
                    numbers[3]);
            if (-" ".length() == ((0x5b ^ 0x47 ^ (0x10 ^ 0x2e)) & (0xc1 ^ 0x81 ^ (0x19 ^ 0x7b) ^ -" ".length()))) {
                return;
            }
        } else if (isLess(level,
                numbers[11])
                && isAtLeast(level,
                numbers[9])) {
            // Level 10 to 19 draws the 16x16 square at the overlay's top-left corner; variant
            // plays no part.
            g.drawRegion(Images.overlay,
                    numbers[3], numbers[3], numbers[22], numbers[22],
                    spriteTransform,
                    x,
                    y,
                    numbers[3]);
            if (" ".length() <= 0) {
                return;
            }
        } else if (isLess(level,
                numbers[13])
                && isAtLeast(level,
                numbers[11])) {
            // Level 20 to 29 draws the 20x20 square at the overlay's top-left corner.
            g.drawRegion(Images.overlay,
                    numbers[3], numbers[3], numbers[30], numbers[30],
                    spriteTransform,
                    x,
                    y,
                    numbers[3]);
            if ((0x7c ^ 0x1f ^ (0xfc ^ 0x9b)) < -" ".length()) {
                return;
            }
        } else if (isPositive(level)
                && isAtLeast(level,
                numbers[13])) {
            // Level 30 and above draws the same 20x20 square as the band before; any level of 30
            // or more is positive, so this branch takes every such level.
            g.drawRegion(Images.overlay,
                    numbers[3], numbers[3], numbers[30], numbers[30],
                    spriteTransform,
                    x,
                    y,
                    numbers[3]);
        }
        // paint every attached element on top
        int index = numbers[3];
        // The size is re-read on each pass rather than cached before the loop.
        while (isLess(index,
                attachments.size())) {
            Attachment attachment;
            // Null entries are skipped without stopping the loop.
            if (isPresent(attachment = (Attachment) attachments.elementAt(index))) {
                attachment.paint(g);
            }
            index++;
            if ("  ".length() >= (28 + 50 - 29 + 117 ^ 118 + 38 - 119 + 125)) {
                return;
            }
        }
    }
}
