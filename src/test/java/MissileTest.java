/*
 * Flies projectiles tick by tick: a Route missile aimed at a Char far out of reach, and a Task
 * item dropped near the own character. Both rely on the static lists Actor.actors,
 * GameScreen.entities and GameScreen.projectiles. The tests add the objects to these lists, and
 * the flying objects leave them when done.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MissileTest {
    private static Char at(int x, int y) {
        Char c = new Char();
        c.x = x;
        c.y = y;
        c.hp = 50;
        return c;
    }

    /** Advances the missile until it leaves Actor.actors; returns the ticks taken. */
    private static int fly(Route missile) {
        Actor.actors.addElement(missile);
        int ticks = 0;
        while (Actor.actors.contains(missile)) {
            missile.advance();
            // one cell a tick, dropped when older than 5 ticks (a drop skips the next cell for that tick)
            assertTrue(missile.cells.size() <= 7);
            ticks++;
        }
        return ticks;
    }

    @Test
    public void missileOutOfReachHitsWhenItsStepsRunOut() {
        // At x = 100000 the target cannot be reached; the missile is expected to stop after 31
        // advances and still put one text on the target.
        Char target = at(100000, 0);
        assertEquals(31, fly(new Route(0, 0, target)));
        assertEquals(1, target.texts.items.size());
    }

    @Test
    public void itemRisesFallsThenFliesToTheOwnCharacter() {
        Entity me = new Entity();
        me.x = 60;
        me.y = 80;
        GameScreen.entities.removeAllElements();
        GameScreen.entities.addElement(me);
        // After the first run, the constructor's last two values show up as base 3 and span -6.
        Task item = new Task(1, 0, 0, 3, -6);
        GameScreen.projectiles.addElement(item);
        item.run();
        assertEquals(-6, item.span);
        assertEquals(3, item.base);
        int ticks = 1;
        // span falls as the item goes up, so its minimum is the top of the arc, -12, six above
        // where it started.
        int highest = item.span;
        while (GameScreen.projectiles.contains(item)) {
            item.run();
            highest = Math.min(highest, item.span);
            assertTrue(++ticks < 40);
        }
        assertEquals(-12, highest);
        // The item ends inside the own character's box, whose centre is half a height above me.y.
        assertTrue(Math.abs(item.base - me.x) < me.halfWidth && Math.abs(item.span - (me.y - me.halfHeight)) < me.halfHeight);
    }
}
