/*
 * Checks how ExpiryCheck draws its cooldown overlay and when it stops being active. It paints into
 * a Graphics subclass that keeps the last colour, filled box and icon position instead of drawing
 * anything. Skills are built with a total of 1000000 ms and a start time moved back by the elapsed
 * time, so the cooled fraction is elapsed / total.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class ExpiryCheckTest {
    /** Records the colour and the box the cooldown overlay draws. */
    static final class Recorder extends Graphics {
        int color = -1;
        int[] box;
        int[] icon;

        public void drawRegion(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
            icon = new int[] {x, y, anchor};
        }

        public void setColor(int rgb) {
            color = rgb;
        }

        public void fillRect(int x, int y, int width, int height) {
            box = new int[] {x, y, width, height};
        }
    }

    private static ExpiryCheck skill(long elapsed, boolean ready) {
        ExpiryCheck skill = new ExpiryCheck();
        skill.template = new Template(0, 0);
        skill.template.icon = new Image();
        skill.total = 1000000;
        skill.startTime = System.currentTimeMillis() - elapsed;
        skill.ready = ready;
        return skill;
    }

    @Test
    public void boxShrinksFromTheTopWhileCooling() {
        ExpiryCheck skill = skill(500000, false);
        Recorder g = new Recorder();
        skill.apply(100, 50, g);
        assertTrue(skill.isActive());
        assertEquals(0x333333, g.color);
        // Half cooled, at 500000 of 1000000: the full box is 18 by 18 centred on (100, 50), so x =
        // 91 and its top would be 41. Only half of it remains, 9 high and starting at 50, so the
        // box loses its upper part first.
        assertArrayEquals(new int[] {91, 50, 18, 9}, g.box);
        assertArrayEquals(new int[] {100, 50, Graphics.HCENTER | Graphics.VCENTER}, g.icon);
    }

    @Test
    public void readySkillBlinksOnLateTicks() {
        Recorder g = new Recorder();
        // App.ticks is shared static state; at 5, a ready skill with nothing elapsed gets the full
        // 18 by 18 box at (91, 41) in 0x444444.
        App.ticks = 5;
        skill(0, true).apply(100, 50, g);
        assertEquals(0x444444, g.color);
        assertArrayEquals(new int[] {91, 41, 18, 18}, g.box);
    }

    @Test
    public void expiredSkillDrawsNoBoxAndIsNoLongerReady() {
        // One millisecond past the total, the skill turns inactive and drops its ready flag, and
        // no box is drawn, though the icon still is.
        ExpiryCheck skill = skill(1000001, true);
        Recorder g = new Recorder();
        skill.apply(100, 50, g);
        assertFalse(skill.isActive());
        assertFalse(skill.ready);
        assertEquals(null, g.box);
        assertArrayEquals(new int[] {100, 50, Graphics.HCENTER | Graphics.VCENTER}, g.icon);
    }

    /**
     * A local wrapper so that the int[] overload of JUnit's assertArrayEquals is used without a
     * static import.
     */
    private static void assertArrayEquals(int[] expected, int[] actual) {
        org.junit.Assert.assertArrayEquals(expected, actual);
    }
}
