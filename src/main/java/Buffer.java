/** The type of Tables' buf field; nothing reads it. */
public final class Buffer {
}
