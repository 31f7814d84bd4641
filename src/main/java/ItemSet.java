import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Represent a set of items.
 */
public class ItemSet {
    public ItemSet() {
        super();
    }

    // Collection of items
    public Vector items = new Vector();

    private static int[] constants;

    static {
        // Runs at class load, so constants is filled before any method reads it. Its first
        // slot is the start index of every loop.
        initConstants();
    }

    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }

    // Ticks every item, drops flagged ones and clears the list for certain (b, n) combinations
    public final void update(final byte b, final int n) {
        // The size is re-read on every pass, so removals made inside the loop shrink the bound.
        // Null entries are skipped and never removed here.
        for (int i = constants[0]; isLessThan(i, this.items.size()); ++i) {
            // Get the next item (skip null entries)
            final FloatingItem item = (FloatingItem) this.items.elementAt(i);
            if (isNotNull(item)) {
                // Update status for that item
                item.tick();
                if (item.expired) {
                    // Remove the item once its flag is set
                    this.items.removeElement(item);
                    // The next item has moved into this index: look at it again.
                    --i;
                }
            }
        }

        // Remove everything for these state combinations
        if (isZero(b) && isEqual(n, constants[2])) {
            // Clearing happens after the tick pass, so every item is still ticked on this call.
            this.items.removeAllElements();
        }
        if (isEqual(b, constants[3]) && isZero(n)) {
            this.items.removeAllElements();
        }
    }

    // Renders each item, shifting ready items down by shift plus a fixed gap
    public final void render(final Graphics g, final int x, final int y,
                                  final int shift) {
        for (int i = constants[0]; isLessThan(i, this.items.size()); ++i) {
            final FloatingItem item = (FloatingItem) this.items.elementAt(i);
            if (isNotNull(item)) {
                int itemY = y;
                if (item.ready) {
                    // A ready item moves down by shift plus the gap in constants[1]. For example,
                    // y = 10 and shift = 5 give 15 plus that gap, while other items stay at 10.
                    itemY = y + shift + constants[1];
                }
                item.render(g, x, itemY);
            }
        }
    }

    // Same as render, but uses the items' direct rendering
    public final void renderDirect(final Graphics g, final int x, final int y,
                                  final int shift) {
        for (int i = constants[0]; isLessThan(i, this.items.size()); ++i) {
            final FloatingItem item = (FloatingItem) this.items.elementAt(i);
            if (isNotNull(item)) {
                int itemY = y;
                if (item.ready) {
                    // This must match the offset rule in render so that both paths place items the
                    // same way.
                    itemY = y + shift + constants[1];
                }
                item.renderDirect(g, x, itemY);
            }
        }
    }

    /**
     * Slots 2 and 3 hold the n and b values that trigger a full clear in update.
     */
    private static void initConstants() {
        (constants = new int[4])[0] = (71 + 174 - 41 + 7 ^ 148 + 58 - 51 + 21) & (26 + 103 - 45 + 154 ^ 24 + 44 - 2 + 75 ^ -" ".length());
        ItemSet.constants[1] = 0x15 ^ 0x11;
        ItemSet.constants[2] = "  ".length() ^ (0x9e ^ 0x92);
        ItemSet.constants[3] = " ".length();
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
}
