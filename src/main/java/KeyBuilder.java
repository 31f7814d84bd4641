/**
 * Joins a prefix and a key with a separator.
 */
public final class KeyBuilder {
    public static String buildKey(String prefix, String separator, String key) {
        return new StringBuffer().append(prefix).append(separator).append(key).toString();
    }
}
