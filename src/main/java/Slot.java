/** One slot of a skill (ExpiryCheck.slots) or of an entry's table (Lookup). */
public final class Slot {
    public int value;
}
