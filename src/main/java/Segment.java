/** One part of a Session (Session.segments). */
public final class Segment {
}
