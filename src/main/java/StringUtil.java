/**
 * Text helpers for StringTable.parseEntries.
 */
public final class StringUtil {
    public static String[] split(String text, String delimiter) {
        return MathUtils.splitString(text, delimiter, 0);
    }

    /** A whole number with its thousands grouped by dots ("1500000" gives "1.500.000"); other text as it is. */
    public static String convert(String value) {
        String digits = value.trim();
        try {
            Long.parseLong(digits);
        } catch (NumberFormatException e) {
            return value;
        }
        StringBuffer result = new StringBuffer();
        int start = digits.startsWith("-") ? 1 : 0;
        for (int i = start; i < digits.length(); i++) {
            if (i > start && (digits.length() - i) % 3 == 0) {
                result.append('.');
            }
            result.append(digits.charAt(i));
        }
        return start == 1 ? "-" + result : result.toString();
    }
}
