/*
 * Pins down MathUtils results: whole-degree angles from a vector, trig tables in which 512 stands
 * for one half, remaining-time text, splitting that keeps empty pieces, and XorInputStream
 * inverting each byte.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class MathUtilsTest {
    @Test
    public void anglesAndTrigUseTheFilledTables() {
        assertEquals(45, MathUtils.angle(1, 1));
        assertEquals(225, MathUtils.angle(-1, -1));
        assertEquals(315, MathUtils.angle(1, -1));
        assertEquals(512, MathUtils.cosTable(60));
        assertEquals(-512, MathUtils.cosTable(240));
        assertEquals(512, MathUtils.sinTable(30));
        assertEquals(50, MathUtils.cosScaled(0, 50));
        assertEquals(270, MathUtils.normalizeDegrees(-90));
    }

    @Test
    public void formatRemainingShowsTheTwoLargestUnits() {
        long now = System.currentTimeMillis();
        // The extra 500 ms keeps the whole seconds steady while time passes before the call. 90061
        // s is 1 day plus 3661 s, which is 1 h 1 m 1 s, and only the day and hour are shown.
        assertEquals("1d01h", MathUtils.formatRemaining(now + 90061500L, 0));
        assertEquals("1h02m", MathUtils.formatRemaining(now + 3725500L, 0));
        assertEquals("2m05s", MathUtils.formatRemaining(now + 125500L, 0));
        // Under a minute, only seconds are shown, padded to two digits; a time already in the past
        // gives an empty string.
        assertEquals("07s", MathUtils.formatRemaining(now + 7500L, 0));
        assertEquals("", MathUtils.formatRemaining(now - 1000L, 0));
    }

    @Test
    public void splitStringKeepsEmptyPieces() {
        assertArrayEquals(new String[] {"a", "", "c"}, MathUtils.splitString("a::c", ":", 0));
        assertArrayEquals(new String[] {"abc"}, MathUtils.splitString("abc", ":", 0));
    }

    @Test
    public void xorInputStreamInvertsBytesAndEndsWithMinusOne() {
        // 0x0F comes back as 0xF0 and 0xFF as 0x00, so each bit is inverted; the end of input
        // still reads as -1.
        XorInputStream in = new XorInputStream(new ByteArrayInputStream(new byte[] {0x0F, (byte) 0xFF}));
        assertEquals(0xF0, in.read());
        assertEquals(0x00, in.read());
        assertEquals(-1, in.read());
    }
}
