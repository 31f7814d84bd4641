/** The type of Span's group field; nothing sets it. */
public final class SpanGroup {
}
