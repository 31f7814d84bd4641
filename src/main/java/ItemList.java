import java.util.Vector;

public final class ItemList {
    public Vector items;
    public int index;
    public String label;
    public long version;

    public ItemList() {
        this.items = new Vector();
        this.version = 0L;
    }

    public ItemList(String label, int index) {
        this.items = new Vector();
        this.version = 0L;
        this.label = label;
        this.index = index;
    }

    public final void addItem(String target) {
        boolean flag = false;
        // When this list is on screen with its last entry selected, keep following the end after appending
        if (GameScreen.active) {
            if (GameScreen.chat == this) {
                // Checked before appending, because afterwards size() counts the new pieces and
                // the selection would no longer match the last entry.
                if (GameScreen.chatIndex == this.items.size() - 1) {
                    flag = true;
                }
            }
        }
        final Vector list = Fonts.regular.splitLines(target, 160);
        // Each split piece becomes its own entry, so one call can add several.
        for (int i = 0; i < list.size(); ++i) {
            this.items.addElement(list.elementAt(i));
        }
        if (flag) {
            GameScreen.scrollToEnd();
        }
        // Trims after every append.
        this.trimToLimit();
    }

    public final void trimToLimit() {
        // Drops entries after the first one until at most 50 remain
        while (this.items.size() > 50) {
            this.items.removeElementAt(1);
        }
    }
}
