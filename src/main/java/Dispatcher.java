import javax.microedition.lcdui.Graphics;

/**
 * The main screen's list: a bar of three cells, one entry each; the chosen entry is opened.
 */
public final class Dispatcher extends BaseScreen implements Handler {
    /**
     * Sized by the constructor from constants[6], the same count that sets the bar's width in
     * process and update. paint walks entries.length, so the drawn cells match the bar only while
     * this array is not replaced.
     */
    public Object[] entries;
    public Object selectedEntry;
    /**
     * Copied from index by refresh only when index is non-negative, so a negative cursor keeps the
     * previous choice.
     */
    public int selectedIndex;
    public boolean active;
    /** The bar: its place, cell size and gap, and its state (5 once a cell is tapped). */
    public int x, y, height, cellWidth, spacing, state;
    /**
     * Filled once by the static block. Key slots, wrap limits, cell sizes and sentinels in this
     * class all read from it.
     */
    private static int[] constants;

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    // Fills the shared integer constant table used by this class.
    private static void initConstants() {
        constants = new int[31];
        constants[0] = " ".length();
        constants[1] = 122 + 51 - 117 + 81 ^ 64 + 130 - 13 + 4;
        constants[2] = 1 ^ 0x54;
        constants[3] = 47 + 115 - 40 + 38;
        constants[4] = 0x8a ^ 0xaa;
        constants[5] = "  ".length() ^ (0x18 ^ 0x1d);
        constants[6] = "   ".length();
        constants[7] = 0x76 ^ 0x73;
        constants[8] = 0x16 ^ 0x42 ^ (4 ^ 0x5a);
        constants[9] = (0x86 ^ 0xc4) + (0xd3 ^ 0x97) - (0xd2 ^ 0xae) + (19 + 35 - -96 + 40);
        constants[10] = 0xbd ^ 0xc4 ^ (0x58 ^ 0x6b);
        constants[11] = 0x27 ^ 0x3e;
        constants[12] = 0x1e ^ 0x70;
        constants[13] = 115 + 68 - 93 + 53 ^ 128 + 80 - 150 + 97;
        constants[14] = ~0x14b4 & 0x15f4;
        constants[15] = 0x74 ^ 0x66 ^ (0xd5 ^ 0xc1);
        constants[16] = -(~0x1860 & 0x3863) & (~0x4001 & 0x63eb);
        constants[17] = ~0x5012 & 0x53fb;
        constants[18] = "  ".length();
        constants[19] = 230 + 28 - 197 + 176 ^ 50 + 134 - 90 + 87;
        constants[20] = 4 + 98 - 90 + 154 ^ 10 + 136 - 121 + 163;
        constants[21] = (181 + 196 - 351 + 179 ^ 120 + 84 - 178 + 127)
                & (83 + 84 - -75 + 10 ^ 0 + 114 - 96 + 150 ^ -" ".length());
        constants[22] = 26 + 46 - 24 + 136 ^ 117 + 128 - 105 + 48;
        constants[23] = -" ".length();
        constants[24] = 207 + 45 - 242 + 232 ^ 10 + 87 - -38 + 15;
        constants[25] = 0x3d ^ 0x35;
        constants[26] = 0x9c ^ 0x8c;
        constants[27] = 0x5d ^ 0x70;
        constants[28] = 147 + 47 - 189 + 151 ^ 101 + 41 - 94 + 80;
        constants[29] = 0xa4 ^ 0xb2;
        constants[30] = 0x3c ^ 0x1e;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * Opens the entry at selectedIndex: it records it in selectedEntry, passes it to
     * ScreenManager.select, switches to the ENTRY mode and sets GameCanvas.dirty from
     * constants[0]. Callers must keep selectedIndex within entries, or the array read throws.
     */
    private void dispatch() {
        // A null slot leaves nothing to open, so the list is filled again instead.
        if (isNotNull(entries[selectedIndex])) {
            selectedEntry = entries[selectedIndex];
            ScreenManager.select(entries[selectedIndex]);
            ScreenManager.setMode(ScreenManager.ENTRY);
            GameCanvas.dirty = constants[0]
                    != 0;
            return;
        }
        ScreenManager.prepare();
    }


	/**
	 * Routes message codes. 1000 reopens the current entry through refresh. 1002 passes the texts
	 * of the two fields of App.chain to Controller.login, and throws ClassCastException if
	 * App.chain is not a Chain. 1001 resets the canvas and then calls ScreenManager.update. Any
	 * other code is ignored.
	 */
	public final void handle(int message, Object data) {
        switch (message) {

            case 1000:
                refresh();
                return;

            case 1002:
                Controller.login(((Chain) App.chain).firstField.getText(), ((Chain) App.chain).secondField.getText());
                break;

            case 1001:
                GameCanvas.getInstance().reset();
                ScreenManager.update();
                break;

            default:
                break;
        }
    }

	@Override
	public final void cleanup() {
		// The image map is cleared and collection is requested before the superclass cleanup runs.
		Resources.imageMap.clear();
		System.gc();

		super.cleanup();

		// becomes active as soon as one option is set
		for (int i = constants[21]; lessThan(i, this.entries.length); i++) {
            if (!isNotNull(this.entries[i])) continue;
			this.active = constants[21] != (0);
			break;
		}

		// The open dialog is closed only when the option scan above set active.
		if (this.active)
			GameCanvas.getInstance().reset();
	}

	/**
	 * Created on the first call and returned unchanged on later calls.
	 */
	public static Dispatcher getInstance() {
		if (isNull(Dispatcher.instance))
			Dispatcher.instance = new Dispatcher();

		return Dispatcher.instance;
	}

	private static boolean lessThan(int a, int b)
	{
		return a < b;
	}

	private static boolean isEqual(int a, int b)
	{
		return a == b;
	}

    private static Dispatcher instance;

    public int[] keys;
    public String[] names;
    public int[] indices;

    /**
     * The bar cursor. It can go negative after a release outside the bar, and then paint
     * highlights no cell.
     */
    private int index;

    public static String emptyString;

    /**
     * Reads constants, which the static block fills before any instance exists, so this
     * initializer always sees the array populated.
     */
    public boolean flag = Dispatcher.constants[0] != 0;

    public int[] table;
    public String[] stringValues;
    public int[] intValues;

    private int tableSize;
    private int tableLength;
    private int position;
    private int tmp;
    /**
     * Countdown read by run, which opens the selected entry when it reaches zero.
     */
    private int count;

    public byte[] buffer;
    public int size;
    public int[] offsets;

    static {
        initConstants();
        emptyString = "";
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * Called first by each update. Besides wrapping the tick counter, it lowers count by
     * constants[0] per call while count is positive. The step that brings it to zero calls
     * refresh, but only when size is non-negative.
     */
    public final void run() {
        // Advance the shared tick counter and wrap it once it passes the limit
        if (isGreater(App.ticks += constants[0],
                App.tickInterval * constants[6] + constants[24])) {
            App.ticks = constants[24];
        }
        if (isPositive(count)) {
            count -= constants[0];
            if (isZero(count) && isNonNegative(size)) {
                refresh();
            }
        }
    }


    /**
     * Moves the cursor from key and pointer input. The key at slot constants[15] steps forward and
     * wraps to constants[21] on reaching constants[6]. The key at slot constants[22] steps back
     * and wraps to constants[18] when it goes negative.
     */
    public final void process() {
        if (App.keyStates[constants[15]]) {
            index += constants[0];
            if (isGreaterOrEqual(index, constants[6])) {
                index = constants[21];
            }
        }
        if (App.keyStates[constants[22]]) {
            index -= constants[0];
            if (isNegative(index)) {
                index = constants[18];
            }
        }
        // While the mouse is held over the bar, the index follows the mouse position
        if (App.pointerPressed
                && App.pointerIn(x, y, constants[6] * (cellWidth + spacing), height)) {
            int newIndex;
            // Integer division picks the cell column, which is then clamped into the range
            // constants[21] to constants[18]. For example, with cellWidth plus spacing of 50, a
            // pointer 120 px right of x gives 120 / 50 = 2.
            if (isGreater(newIndex = (App.pointerX - x) / (cellWidth + spacing), constants[18])) {
                newIndex = constants[18];
            }
            if (isNegative(newIndex)) {
                newIndex = constants[21];
            }
            index = newIndex;
        }
        if (App.pointerReleased) {
            if (App.pointerIn(x, y, constants[6] * (cellWidth + spacing), height)) {
                // A release inside the bar only marks state here. update notices it after process
                // returns and opens the entry. A release outside the bar moves index to
                // constants[23].
                state = constants[7];
                if (((54 + 14 - -121 + 27 ^ 110 + 124 - 217 + 112)
                        & (173 + 213 - 304 + 133 ^ 65 + 19 - -1 + 57 ^ -" ".length())) <= -" ".length()) {
                    return;
                }
            } else {
                index = constants[23];
            }
        }
        // Clearing the inputs here means each press or release is handled in one frame only.
        App.clearPointer();
        App.clearKeys();
    }

    /**
     * Both hints take this screen as their handler along with a code from constants. Cell sizes
     * also come from the table, so the bar width is (cellWidth + spacing) times constants[6].
     */
    public Dispatcher() {
        entries = new Object[constants[6]];
        cellWidth = constants[10];
        spacing = constants[25];
        height = constants[4];
        centerHint = new Hint("Chọn", this, constants[16], null);
        rightHint = new Hint("Cập nhật", this, constants[17], null);
    }

    /** Opens the entry under the bar's cursor. */
    public final void refresh() {
        if (isNonNegative(index)) {
            selectedIndex = index;
        }
        dispatch();
    }

    /**
     * The order matters. The bar is re-centred before process hit-tests against x and y, and state
     * is read only after process may set it. Resetting state before refresh makes one tap open the
     * entry once.
     */
    public final void update() {
        run();
        // For example, a 150 px bar on a 240 px screen gives x = (240 - 150) / 2 = 45. The bar's
        // top sits one bar height above the vertical middle.
        x = (App.screenWidth - constants[6] * (cellWidth + spacing)) / 2;
        y = App.screenHeight / 2 - height;
        placeHints();
        super.update();
        process();
        if (state == constants[7]) {
            state = 0;
            refresh();
        }
    }

    /**
     * Each cell is filled, highlighted when it is the cursor, and clipped so that a long label is
     * cut at the cell edge. Null entries show "-". The clip is restored to the full screen after
     * every cell, so the next cell and super.paint draw unclipped.
     */
    public final void paint(Graphics g) {
        for (int i = 0; i < entries.length; i++) {
            int cellX = x + i * (cellWidth + spacing);
            g.setColor(i == index ? 0x4880f8 : 0x303030);
            g.fillRect(cellX, y, cellWidth, height);
            g.setColor(0xffffff);
            g.setClip(cellX, y, cellWidth, height);
            Fonts.regular.drawString(g, entries[i] == null ? "-" : entries[i].toString(), cellX + cellWidth / 2, y + 8,
                    Graphics.TOP | Graphics.HCENTER);
            g.setClip(0, 0, App.screenWidth, App.screenHeight);
        }
        super.paint(g);
    }
}
