/**
 * An effect on a character; duration and startTime are in whole seconds.
 */
public final class Effect {
    public Template template;
    public int duration;
    public int startTime;
}
