/** Text helpers CLDC's String lacks. */
public final class TextUtil {
    /** text with every occurrence of part replaced by with. */
    public static String replace(String text, String part, String with) {
        StringBuffer result = new StringBuffer();
        int start = 0;
        int found;
        while ((found = text.indexOf(part, start)) >= 0) {
            result.append(text.substring(start, found)).append(with);
            start = found + part.length();
        }
        return result.append(text.substring(start)).toString();
    }
}
