/*
 * Checks that ItemSet.update ticks its floating items, removes the finished ones, and empties the
 * whole set for two of the state and code pairs.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ItemSetTest {
    private static ItemSet set(int... lives) {
        ItemSet set = new ItemSet();
        for (int i = 0; i < lives.length; i++) {
            set.items.addElement(new FloatingItem("+" + i, null, 0xffffff, lives[i]));
        }
        return set;
    }

    @Test
    public void finishedItemsGoAndTheNextIsStillTicked() {
        // With lives 1, 3 and 3, the first item finishes on this update. The one behind it must
        // still rise by 1 and lose a life in the same pass, so removing an item must not skip the
        // next one.
        ItemSet set = set(1, 3, 3);
        FloatingItem next = (FloatingItem) set.items.elementAt(1);
        set.update((byte) 0, 0);
        assertEquals(2, set.items.size());
        assertEquals(1, next.rise);
        assertEquals(2, next.life);
    }

    @Test
    public void clearsOnlyForStateZeroCode14AndStateOneCodeZero() {
        ItemSet set = set(5, 5);
        // The pairs (1, 14) and (0, 1) keep both items; only (0, 14) and (1, 0) clear them.
        set.update((byte) 1, 14);
        set.update((byte) 0, 1);
        assertEquals(2, set.items.size());
        set.update((byte) 0, 14);
        assertEquals(0, set.items.size());
        set = set(5);
        set.update((byte) 1, 0);
        assertEquals(0, set.items.size());
    }
}
