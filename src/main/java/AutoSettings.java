/**
 * The auto settings: the chosen mode, the wait spot, the fight controller and the options the
 * attack routine reads. A flag that is one of GameMenuText.autoFeatureOptions is read as
 * features[index of that option].
 */
public final class AutoSettings {
    /** The running auto mode; null when none runs. */
    public static AutoBase mode;
    /** One fight tick where the character stands: the attack routine (PK Boss) on no fixed map. */
    public static AutoBase controller = new PkBoss(-1);
    public static short waitMapId = -1;
    public static int waitZoneId = -1;
    public static int waitX = -1;
    public static int waitY = -1;
    public static boolean pkEnabled;
    public static boolean hideSkillBar;
    public static boolean autoSkill = true;
    public static boolean autoRecover;
    public static boolean autoHeal;
    public static int healPercent = 50;
    /** The map and zone "Bị Cừu Sát !" goes to. */
    public static int actionPrimary = -1;
    public static int actionSecondary = -1;
    /** The pick mode: at 2 or less only checked ground items are picked. */
    public static int pickFlags;

    /** "Dùng chiêu hỗ trợ" */
    static final int AUTO_BUFF = 3;
    /** "Dùng phân thân" */
    static final int AUTO_SUMMON = 6;

    public static int currentFlags() {
        return pickFlags;
    }

    /** True when the pick-up option of this item value is on. */
    public static boolean isSupported(int value) {
        return value >= 0 && value < features.length && features[value];
    }

    /** Moves on to the next zone of the map. */
    public static void changeZone() {
        Service.getInstance().changeZone(GameScreen.zoneId + 1);
    }
}
