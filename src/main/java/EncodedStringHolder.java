// Shared public static string constants and string arrays.
public final class EncodedStringHolder {
    /**
     * Every field in this class is a non-final static with no initializer, so each starts as null
     * when the class loads and keeps whatever value was last assigned to it, shared by all code in
     * the same class loader.
     */
    public static String stringConstant01;
    public static String encodedString02;
    /**
     * Array fields also start as null, so a reader must check the reference before indexing or
     * reading its length, or a NullPointerException is thrown.
     */
    public static String[] encodedStrings01;
    public static String stringConstant03;
    public static String[] encodedStrings02;
    public static String[] encodedStrings03;
    public static String[] encodedStrings04;
    public static String stringConstant05;
    public static String encodedString05;
    /**
     * Arrays are shared by reference, so writing into an element through one reader changes what
     * every other reader of this field sees.
     */
    public static String[] stringArray06;
    public static String stringConstant07;
    public static String stringConstant08;
    public static String stringConstant09;
    public static String stringConstant10;
    public static String[] encodedStrings06;
    public static String stringConstant11;
    public static String stringConstant12;
    public static String encodedString12;
    public static String[] stringArray13;
    public static String stringConstant14;
    public static String encodedString14;
    public static String[] encodedStrings08;
    /**
     * Despite its name, this field holds a String array rather than a single String, so it is read
     * by index like the other array fields.
     */
    public static String[] stringConstant15;
    public static String stringConstant16;
    public static String stringConstant17;
    public static String stringConstant18;
    public static String stringConstant19;
    public static String stringConstant20;
    public static String encodedString20;
    public static String stringConstant21;
    /**
     * As a Java array of arrays, each row can have its own length or be null, so a lookup such as
     * stringArray2D22[1][2] needs both the outer and the inner reference checked.
     */
    public static String[][] stringArray2D22;
    public static String stringConstant23;
    public static String encodedString23;
    public static String stringConstant24;
    public static String[] stringArray25;
    public static String encodedString25;
    public static String stringConstant26;
    public static String encodedString27;
    public static String stringConstant28;
    public static String stringConstant29;
    public static String encodedString29;
    public static String encodedString30;
    public static String stringConstant31;
    public static String stringConstant32;
    public static String stringConstant33;
    public static String stringConstant34;
    public static String encodedString35;
    /**
     * This label starts as null, and concatenating it into text before it is assigned yields the
     * four characters "null".
     */
    public static String addLabel;
    public static String encodedString37;
    public static String stringConstant38;
    public static String encodedString38;
    public static String stringConstant39;
    public static String stringConstant40;
    public static String encodedString41;
    public static String stringConstant42;
    public static String encodedString43;
    public static String encodedString44;
    public static String encodedString45;
    public static String[] stringArray46;
    public static String[] stringArray47;
    public static String stringConstant48;
    public static String[] encodedStrings16;
    public static String stringConstant49;
    public static String[] stringArray50;
    public static String stringConstant51;
    public static String encodedString49;
    public static String stringConstant52;
    public static String stringConstant53;
    public static String encodedString51;
    public static String stringConstant54;
    public static String stringConstant55;
    public static String stringConstant56;
    public static String encodedString55;
    public static String encodedString56;
    public static String encodedString57;
    /**
     * Strings are immutable, so a value already copied into a local variable keeps its text even
     * if this field is later reassigned.
     */
    public static String encodedString58;
}
