/**
 * Makes keys by handing prefix, "#" and key, in that order, to KeyBuilder.buildKey.
 */
public final class SeparatedKeys {
  private static boolean isZero(final int n) {
    return n == 0;
  }

  public static String joinWithHash(final String prefix, final String key) {
    return KeyBuilder.buildKey(prefix, "#", key);
  }
}
