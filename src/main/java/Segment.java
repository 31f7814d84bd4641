/** One part of a Session; nothing in the first commit fills it. */
public final class Segment {
}
