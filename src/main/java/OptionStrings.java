/**
 * Holds shared text values, string arrays, one two-dimensional string array and one count, all as
 * public static fields with no initializers. Until other code assigns them, each string and array
 * reads as null and the count reads as 0, so any reader depends on the assigning code running
 * first. The fields are not final, so any code may replace a value, and the class has no instance
 * state.
 */
public final class OptionStrings {
    public static String headerText;
    /**
     * Like every array field here, this holds only a reference: changing an element of the
     * assigned array is seen through every variable that shares that array.
     */
    public static String[] labelArray;
    public static String footerText;
    public static String titlePrefix;
    public static String[] errorCodes;
    public static String[] scoreItems;
    public static String fileName;
    public static String pathPattern;
    public static String urlText;
    public static String linkUrl;
    public static String[] weekItems;
    public static String keyName;
    public static String tag;
    public static String iconName;
    public static String[] tipItems;
    public static String colorName;
    public static String dateFormat;
    public static String errorMessage;
    public static String[] aliasItems;
    public static String[] iconItems;
    public static String emptyText;
    public static String warningText;
    public static String assetName;
    public static String pathText;
    public static String[] gridItems;
    public static String anchorText;
    public static String[] rowItems;
    public static String blockText;
    public static String noteText;
    public static String summaryText;
    public static String[] lineItems;
    public static String titleText;
    public static String[] choiceValues;
    public static String[] sortKeys;
    public static String linkText;
    public static String sizeText;
    public static String mimeType;
    public static String bankName;
    public static String avatarName;
    public static String barText;
    public static String dayText;
    public static String monthText;
    public static String yearText;
    public static String[] menuItems3;
    public static String[] labelArray3;
    public static String regexText;
    public static String[] iconItems4;
    /**
     * The outer array and each inner row are allocated separately, so rows can be null or differ
     * in length even after the outer array is assigned.
     */
    public static String[][] matrixValues;
    public static String cursorText;
    public static String buttonText;
    public static String boxText;
    public static String bodyText;
    public static String alertText;
    public static String contentText;
    public static String levelText;
    public static String argText;
    public static String apiText;
    public static String idText;
    public static String[] rowItems4;
    public static String headerText2;
    public static String[] menuItems5;
    public static String badgeText;
    public static String warningText2;
    public static String brandName;
    public static String helpText;
    public static String levelText2;
    public static String versionText;
    public static String infoText;
    /**
     * As an int, this starts at 0 rather than null, so an unset count looks the same as an
     * assigned zero.
     */
    public static int limitCount;
    public static String footerText2;
    public static String anchorText3;
    public static String titleText3;
    public static String summaryText3;
    public static String headerText4;
}
