/*
 * Paints SpriteEntity into a recording Graphics, with App.ticks set before each paint. The first
 * test checks which sheet frames each effect type shows over a cycle and which overlay region each
 * level band picks. The second runs the game screen: a skill hit sent from the own character flies
 * to a target across update and paint calls, and the skill cools down on the bar.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class SpriteEntityTest {
    /** Records what SpriteEntity draws: an effect frame's number, or the overlay's source region. */
    static final class Recorder extends Graphics {
        final Vector drawn = new Vector();

        /**
         * Images are matched by identity against SpriteSheet.frames and Images.overlay; any other
         * image is ignored.
         */
        public void drawRegion(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
            for (int i = 0; i < SpriteSheet.frames.length; i++) {
                if (image == SpriteSheet.frames[i]) {
                    drawn.addElement("frame " + i);
                }
            }
            if (image == Images.overlay) {
                drawn.addElement(sx + "," + sy + " " + w + "x" + h);
            }
        }
    }

    /**
     * All paints go to one recorder, so the result lists the draws of every tick in order.
     */
    private static Object[] paint(SpriteEntity entity, int[] ticks) {
        Recorder g = new Recorder();
        for (int i = 0; i < ticks.length; i++) {
            App.ticks = ticks[i];
            entity.paint(g);
        }
        return g.drawn.toArray();
    }

    @Test
    public void effectsAnimateByTypeAndTheOverlayFollowsTheLevel() throws Exception {
        Program.start();
        SpriteEntity entity = new SpriteEntity();
        entity.effectActive = true;
        // Ticks run from 0 to 40 in steps of 10, and for every type tick 40 repeats tick 0's
        // frame.
        int[] cycle = {0, 10, 20, 30, 40};
        String[][] frames = {
            {"frame 0", "frame 1", "frame 0", "frame 1", "frame 0"},
            {"frame 2", "frame 3", "frame 2", "frame 4", "frame 2"},
            {"frame 5", "frame 6", "frame 7", "frame 8", "frame 5"},
            {"frame 9", "frame 3", "frame 10", "frame 4", "frame 9"},
        };
        for (int type = 1; type <= 4; type++) {
            entity.effectType = type;
            assertArrayEquals(frames[type - 1], paint(entity, cycle));
        }
        // Type 7 draws nothing from the sheet or the overlay.
        entity.effectType = 7;
        assertEquals(0, paint(entity, cycle).length);

        // without an effect: the level's overlay region, then the attachments
        entity.effectActive = false;
        entity.variant = 2;
        final int[] attached = new int[1];
        entity.attachments.addElement((Attachment) g -> attached[0]++);
        // Levels 5, 15, 25 and 35 fall into four bands of ten, and the two highest bands share the
        // 20x20 region.
        String[] regions = {"0,24 24x12", "0,0 16x16", "0,0 20x20", "0,0 20x20"};
        for (int band = 0; band < 4; band++) {
            entity.level = band * 10 + 5;
            assertArrayEquals(new Object[] {regions[band]}, paint(entity, new int[] {0}));
        }
        // Each paint without an effect calls the attachment once, so four paints give four calls.
        assertEquals(4, attached[0]);
    }

    @Test
    public void theGameScreenFliesAHitToItsTargetAndCoolsTheSkillDown() throws Exception {
        Program.start();
        GameScreen.chars.removeAllElements();
        Char me = new Char();
        me.charId = 1;
        ExpiryCheck skill = new ExpiryCheck();
        skill.template = new Template(30, 0);
        me.skills.addElement(skill);
        // Slot 30 of skillSlots is set to 0 so that the hit with skill 30 shows up on skillBar[0],
        // which is checked after the hit.
        GameScreen.skillSlots[30] = 0;
        Char.current = me;
        Char target = new Char();
        target.charId = 2;
        target.x = 100;
        target.hp = 40;
        GameScreen.chars.addElement(target);
        GameScreen screen = GameScreen.getInstance();
        screen.update();
        // The target is expected to lose 15 hp, the fourth value passed here.
        GameScreen.skillHit(1, 2, 30, 15, 60000, 0);
        assertTrue(GameScreen.skillBar[0].isActive());
        // Runs for up to 30 ticks, stopping as soon as the target's hp changes, that is, on
        // impact.
        for (int i = 0; i < 30 && target.hp == 40; i++) {
            screen.update();
            screen.paint(Image.createImage(320, 240).getGraphics());
        }
        assertEquals(25, target.hp);
        // The flying actor is gone from Actor.actors after the hit.
        assertEquals(0, Actor.actors.size());
        // Removes the target and clears Char.current, since these are shared static state that
        // later tests use.
        GameScreen.chars.removeElement(target);
        Char.current = null;
    }
}
