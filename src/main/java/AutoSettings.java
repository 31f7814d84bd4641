import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * The settings of the auto modes: the feature flags of the mod menu and the checks against the
 * stored PK name list.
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
}
