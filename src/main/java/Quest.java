/**
 * The own character's quest: its id and the step it has reached.
 */
public final class Quest {
    public int id;
    public int state;
}
