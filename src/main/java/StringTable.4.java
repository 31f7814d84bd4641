/**
 * Holds static text fields.
 */
public final class StringTable {

    /**
     * None of these fields has an initializer, so each reads as null until code assigns it, and
     * callers must allow for null. Because they are public, static and non-final, any class can
     * reassign them at any time, and every reader shares the one current value.
     */
    public static String text01;
    public static String text02;
    public static String text03;
    public static String text04;
    public static String text05;
    public static String text06;
    public static String text07;
    public static String text08;
    public static String text09;
    public static String text10;
    public static String text11;
    public static String text12;
    /**
     * Array fields hand out the array itself, so code holding it can change elements in place and
     * all readers see the change. Length and null elements depend on whatever array was assigned.
     */
    public static String[] texts13;
    public static String text14;
    public static String text15;
    public static String text16;
    public static String text17;
    public static String text18;
    public static String text19;
    public static String text20;
    public static String text21;
    public static String[] texts22;
    public static String text23;
    public static String text24;
    public static String text25;
    public static String text26;
    public static String text27;
    public static String text28;
    public static String text29;
    public static String text30;
    public static String[] texts31;
    public static String[] texts32;
    public static String text33;
    public static String text34;
    public static String[] texts35;
    public static String text36;
    public static String text37;
    public static String[] texts38;
    public static String[] texts39;
    public static String text40;
    public static String text41;
    public static String text42;
    public static String text43;
    public static String text44;
    public static String text45;
    public static String deleteLabel;
    public static String text47;
    public static String[] texts48;
    public static String text49;
    public static String cannotSellUpgradedMessage;
    public static String text51;
    public static String text52;
    public static String text53;
    public static String text54;
    public static String[] texts55;
    public static String text56;
    public static String text57;
    public static String text58;
    public static String text59;
    public static String text60;
    public static String text61;
    public static String text62;
    public static String text63;
    public static String[] texts64;
    public static String text65;
    public static String text66;
    public static String text67;
    public static String text68;
    public static String[] texts69;
    public static String[] texts70;
    public static String text71;
    public static String text72;
    public static String text73;
    public static String[] texts74;
    public static String text75;
    public static String text76;
    public static String text77;
    public static String text78;
    public static String text79;
    public static String[] texts80;
}
