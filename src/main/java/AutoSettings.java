import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The settings of the auto modes: the feature flags of the mod menu, the checks against the
 * stored PK name list, the chosen mode, the wait spot, the fight controller and the options the
 * attack routine reads. A flag that is one of GameMenuText.autoFeatureOptions is read as
 * features[index of that option].
 */
public final class AutoSettings {
    /** One on/off flag per GameMenuText.autoFeatureOptions entry, at the same index; kept in store "AUTOFT". */
    public static boolean[] features = new boolean[GameMenuText.autoFeatureOptions.length];

    static {
        try {
            DataInputStream input = new DataInputStream(new ByteArrayInputStream(Resources.read("AUTOFT")));
            for (int i = 0; i < features.length; i++) {
                features[i] = input.readBoolean();
            }
        } catch (Exception e) {
            // nothing stored yet: every feature off
        }
    }

    public static void saveFeatures() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream output = new DataOutputStream(bytes);
        try {
            for (int i = 0; i < features.length; i++) {
                output.writeBoolean(features[i]);
            }
        } catch (Exception e) {
            return;
        }
        Resources.write("AUTOFT", bytes.toByteArray());
    }

    /** A name on the PK name list is not attacked. */
    public static boolean isFriend(String name) {
        return StringTable.contains(name);
    }

    /** A name on the PK name list is left out when targets are chosen. */
    public static boolean isIgnored(String name) {
        return StringTable.contains(name);
    }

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
    public static int actionMapId = -1;
    public static int actionZoneId = -1;
    /** The pick mode: at 2 or less only checked ground items are picked. */
    public static int pickMode = 3;

    /** "Dùng chiêu hỗ trợ" */
    static final int AUTO_BUFF = 3;
    /** "Dùng phân thân" */
    static final int AUTO_SUMMON = 6;

    public static int currentPickMode() {
        return pickMode;
    }

    /** The bag takes this item: a free slot, or a stack of it already there. */
    public static boolean hasRoomFor(int templateId) {
        Bag bag = Char.myChar().inventory;
        for (int i = 0; i < bag.count; i++) {
            if (bag.items[i].kindCode == templateId) {
                return true;
            }
        }
        return bag.count < bag.items.length;
    }

    /** Moves on to the next zone of the map. */
    public static void changeZone() {
        Service.getInstance().changeZone(GameScreen.zoneId + 1);
    }
}
