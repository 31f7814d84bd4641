/** Values the auto modes set in place of a skill's own base, delta and limit (ExpiryCheck's getters). */
public final class FlagController {
    public static boolean baseOverridden;
    public static boolean deltaOverridden;
    public static boolean limitOverridden;
    public static int overrideBase;
    public static int overrideDelta;
    public static int overrideLimit;
}
