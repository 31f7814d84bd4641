// Public static text values and text arrays.
public final class StringTable {
	/**
	 * None of these fields is final or set here, so each starts as null until some code assigns
	 * it, and any class can reassign it at any time. Readers should expect null before assignment.
	 */
	public static String text01;
	public static String text02;
	public static String text03;
	public static String text04;
	public static String text05;
	public static String text06;
	/**
	 * The array fields start as null like the plain ones. Once set, every reader shares the same
	 * array, so changing an element through one reference changes it for all.
	 */
	public static String[] texts01;
	public static String text07;
	public static String text08;
	public static String text09;
	public static String text10;
	public static String text11;
	public static String text12;
	public static String[] texts02;
	public static String text13;
	public static String text14;
	public static String text15;
	public static String text16;
	public static String[] texts03;
	public static String text17;
	public static String text18;
	public static String text19;
	public static String[] texts04;
	public static String text20;
	public static String text21;
	public static String text22;
	public static String[] texts05;
	public static String text23;
	public static String text24;
	public static String text25;
	public static String text26;
	public static String[] texts06;
	public static String text27;
	public static String text28;
	public static String text29;
	public static String text30;
	public static String text31;
	public static String text32;
	public static String text33;
	public static String text34;
	public static String text35;
	public static String text36;
	public static String text37;
	public static String text38;
	public static String text39;
	public static String[] texts07;
	public static String[] texts08;
	public static String text40;
	public static String text41;
	public static String text42;
	public static String text43;
	public static String text44;
	public static String[] texts09;
	public static String text45;
	public static String text46;
	public static String[] texts10;
	public static String text47;
	public static String text48;
	public static String text49;
	public static String text50;
	public static String[] texts11;
	public static String[] texts12;
	public static String text51;
	public static String text52;
	public static String[] texts13;
	public static String text53;
	public static String text54;
	public static String text55;
	public static String text56;
	public static String text57;
	public static String[] texts14;
	public static String text58;
	public static String text59;
	public static String text60;
	public static String text61;
	public static String text62;
	public static String text63;
	public static String text64;
}
