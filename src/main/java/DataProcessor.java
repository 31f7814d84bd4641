/**
 * Holds one entry, built either for a character id or from a level byte, position and value. The
 * first constructor links the entry to the local player's Char or to GameScreen.findChar's result.
 * Both constructors map a byte 0–6 to a short taken from FLAG_VALUES. Static helpers walk
 * GameScreen.partyMembers to refresh or clear those links.
 */
public final class DataProcessor {
    public int position;
    public String label;
    public boolean enabled;
    public int index;
    public Char source;
    public short flags;

    /**
     * Indexed by the constructors' byte argument, so byte 3 gives flags 643. Any byte outside 0–6
     * matches no case and leaves flags at its default 0.
     */
    private static final int[] FLAG_VALUES = {647, 1182, 1181, 643, 645, 676, 1119};

    public int value;

    // Re-resolves the source of every entry that does not belong to the local player.
    public static void refreshSources() {
        int i = 0;
        while (i < GameScreen.partyMembers.size()) {
            DataProcessor entry;
            // Every element of GameScreen.partyMembers must be a DataProcessor, or the cast throws.
            if ((entry = (DataProcessor) GameScreen.partyMembers.elementAt(i)).index != Char.myChar().charId) {
                entry.source = GameScreen.findChar(entry.index);
            }
            i++;
        }
    }

    public DataProcessor(int charId, byte flags, String display, boolean enabled) {
        this.index = charId;
        this.enabled = enabled;
        // The byte parameter named flags shadows the field; only this.flags is assigned.
        switch (flags) {
            case 0 ->
                this.flags = (short) FLAG_VALUES[0];
            case 1 ->
                this.flags = (short) FLAG_VALUES[1];
            case 2 ->
                this.flags = (short) FLAG_VALUES[2];
            case 3 ->
                this.flags = (short) FLAG_VALUES[3];
            case 4 ->
                this.flags = (short) FLAG_VALUES[4];
            case 5 ->
                this.flags = (short) FLAG_VALUES[5];
            case 6 ->
                this.flags = (short) FLAG_VALUES[6];
            default -> {
            }
        }
        this.label = display;
        // The local player is taken from Char.myChar directly, and refreshSources skips this id,
        // so its source stays as set here.
        if (charId == Char.myChar().charId) {
            this.source = Char.myChar();
            return;
        }
        this.source = GameScreen.findChar(charId);
    }

    /**
     * This constructor sets no index, enabled or source, so they stay 0, false and null, and
     * clearSource can match such an entry only for index 0.
     */
    public DataProcessor(byte level, int x, String display, int flagIndex) {
        switch (level) {
            case 0 ->
                this.flags = (short) FLAG_VALUES[0];
            case 1 ->
                this.flags = (short) FLAG_VALUES[1];
            case 2 ->
                this.flags = (short) FLAG_VALUES[2];
            case 3 ->
                this.flags = (short) FLAG_VALUES[3];
            case 4 ->
                this.flags = (short) FLAG_VALUES[4];
            case 5 ->
                this.flags = (short) FLAG_VALUES[5];
            case 6 ->
                this.flags = (short) FLAG_VALUES[6];
            default -> {
            }
        }
        this.label = display;
        // The x argument goes to value and flagIndex to position.
        this.value = x;
        this.position = flagIndex;
    }

    // Drops the source of the first entry with the given index.
    public static void clearSource(int index) {
        int i = 0;
        while (i < GameScreen.partyMembers.size()) {
            DataProcessor entry;
            // Only the first matching entry is cleared; later entries with the same index keep
            // their source.
            if ((entry = (DataProcessor) GameScreen.partyMembers.elementAt(i)).index == index) {
                entry.source = null;
                return;
            }
            i++;
        }
    }
}
