/*
 * Holds a set of public static text fields, a persistent list of unique strings, and a parser that
 * turns comma-separated lines into labelled header text. The list lives in the static entries
 * Vector: the second static initializer loads it from the resource stored under "V6PKS", and add,
 * remove and clear change it and then call save, which rewrites the whole resource. parseEntries
 * works on an instance and only rebuilds its header field, taking labels from Labels.U and passing
 * the third field through StringUtil.convert. The constants array, filled by initConstants,
 * supplies the indices and loop starts used throughout.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Vector;

// Public static text values and text arrays.
public final class StringTable {
	public static String text01;
	public static String text02;
	public static String text03;
	public static String text04;
	public static String text05;
	public static String text06;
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

	public static String text1;
	public static String text2;
	public static String text3;
	public static String text4;
	public static String text5;
	public static String text6;
	public static String text7;
	public static String text8;
	public static String text9;
	public static String[] textArray1;
	public static String count;
	public static String[] textArray2;
	public static String base;
	public static String[] textArray3;
	public static String[] textArray4;
	public static String[][] textTable1;
	public static String[] textArray5;
	public static String[] textArray6;
	public static String[] textArray7;
	public static String[] textArray8;
	public static String[][] textTable2;
	public static String[] textArray9;
	public static String[] textArray10;
	public static String[] textArray11;
	public static String[] textArray12;
	public static String[] textArray13;
	public static String[] textArray14;
	public static String[] textArray15;



	public static String[] pickUpItemOptions;
	public static String baseOffset;

	public static String offsetX;
	public static String coefficients;






	public static String text65;
	public static String text66;
	public static String text67;
	public static String text68;
	public static String text69;
	public static String text70;
	public static String text71;
	public static String text72;
	public static String text73;
	public static String text74;


    public static String[] texts22;
    public static String[] texts31;
    public static String[] texts32;
    public static String[] texts35;
    public static String[] texts38;
    public static String[] texts39;
    public static String deleteLabel;
    public static String[] texts48;
    public static String cannotSellUpgradedMessage;
    public static String[] texts55;
    public static String[] texts64;
    public static String[] texts69;
    public static String[] texts70;
    public static String[] texts74;
    public static String text75;
    public static String text76;
    public static String text77;
    public static String text78;
    public static String text79;
    public static String[] texts80;

    public String rawText = "";
    public int lineCount;
    public String lastLine = "";
    public int tail;
    public int key;
    public String sourceText = "";
    public int sectionCount;
    public int blockStart;
    public int blockEnd;
    /**
     * Rebuilt by parseEntries: one formatted line per non-empty input line, each ending in a
     * newline.
     */
    public String header = "";
    public int pageCount;
    public Page[] pages;
    public int keyBase;
    public int keyIndex;
    public int keyOffset;
    public String summary = "";
    /**
     * Index table read by the parser and the list methods; after initConstants each slot holds its
     * own index, so constants[0] is 0 and constants[6] is 6.
     */
    private static int[] constants;

    static {
        // Static initializers run in textual order, so constants is set before the parser or the
        // list loader reads it.
        initConstants();
    }

    /**
     * Each slot comes from string lengths or XOR and mask arithmetic; for example (0x43 ^ 0x79) &
     * ~(0xa5 ^ 0x9f) is 0x3a & ~0x3a, which is 0, and 0x6b ^ 0x6e is 5.
     */
    private static void initConstants() {
        constants = new int[7];
        constants[0] = (0x43 ^ 0x79) & ~(0xa5 ^ 0x9f);
        constants[1] = " ".length();
        constants[2] = "  ".length();
        constants[3] = "   ".length();
        constants[4] = 0xff ^ 0x98 ^ (0xd0 ^ 0xb3);
        constants[5] = 0x6b ^ 0x6e;
        constants[6] = 0x35 ^ 0x39 ^ (0x3f ^ 0x35);
    }

    private static boolean isLess(int a, int b)
    {
        return a < b;
    }

    private static boolean isZero(int x)
    {
        return x == 0;
    }

    private static boolean isEqual(int x, int y)
    {
        return x == y;
    }

    /**
     * Only constructs a Bootstrap and keeps no reference to it; no fields are set here, so the
     * String fields keep their "" initial values and the int fields start at 0.
     */
    public StringTable() {
        new Bootstrap();
    }

    /**
     * Splits the text into lines, formats each non-empty line from its comma-separated fields, and
     * appends the result to header; the nested indexing such as constants[constants[2]] resolves
     * to the plain index 2 because each slot holds its own index.
     */
    public final void parseEntries(String text) {
        String[] entries;
        int seq = constants[0];
        String[] lines = StringUtil.split(text, "\n");
        // Cleared first, so each call replaces the previous output instead of adding to it.
        header = "";
        try 
        {
            while(isLess(seq, lines.length))
            {
                // trim also strips a trailing carriage return, so CRLF input behaves like LF
                // input; blank lines are skipped before any field is read.
                String line = lines[seq].trim();
                if(!line.equals(""))
                {
                	try 
                	{
                		// Field 0 is the name, field 1 the numeric type, field 2 goes through
                		// StringUtil.convert and field 3 is appended as is.
                		entries = StringUtil.split(line, ",");

                		String entry = entries[constants[0]];
                		// A non-numeric type throws NumberFormatException, which the inner catch
                		// swallows, so that line adds nothing to header.
                		int type = Integer.parseInt(entries[constants[1]]);

                		// The type picks the prefix and the Labels.U slot: 0 gives c0 and U[1], 1
                		// gives c1 and U[2], 2 gives c2 and U[3], 3 gives c1 and U[4], 4 gives c1
                		// and U[5], 5 gives c2 and U[6].
                		if(isZero(type))
                		{
                			String prefix = new StringBuffer("c0").append(entry).toString();
                			// Unlike types 1, 2, 3 and 5, no space is put between the name and the
                			// label here (type 4 does the same). For "abc,0,x,y" the result is
                			// "c0abc" + U[1] + " " + convert("x") + " " + U[0] + " y".
                			entry = new StringBuffer().append(prefix).append(Labels.U[constants[constants[1]]]).append(" ").append(StringUtil.convert(entries[constants[constants[2]]])).append(" ").append(Labels.U[constants[0]]).append(" ").append(entries[constants[3]]).toString();
                			if (((0x18 ^ 0x1e) & ~(0x5c ^ 0x5a)) != 0) {
                				return;
                			}
                		}
                		else if(isEqual(type, constants[constants[1]]))
                		{
                			String prefix = new StringBuffer("c1").append(entry).toString();
                			// For "abc,1,x,y" the result is "c1abc " + U[2] + " " + convert("x") +
                			// " " + U[0] + " y"; fewer than four fields throws
                			// ArrayIndexOutOfBoundsException and the line is dropped.
                			entry = new StringBuffer().append(prefix).append(" ").append(Labels.U[constants[constants[2]]]).append(" ").append(StringUtil.convert(entries[constants[constants[2]]])).append(" ").append(Labels.U[constants[0]]).append(" ").append(entries[constants[3]]).toString();
                			if (((0xee ^ 0x8c ^ (0x35 ^ 0x64)) & (0xbf ^ 0x95 ^ (0x4f ^ 0x56) ^ -" ".length())) != 0) {
                				return;
                			}
                		}
                		else if(isEqual(type, constants[constants[2]]))
                		{
                			String prefix = new StringBuffer("c2").append(entry).toString();
                			entry = new StringBuffer().append(prefix).append(" ").append(Labels.U[constants[constants[3]]]).append(" ").append(StringUtil.convert(entries[constants[constants[2]]])).append(" ").append(Labels.U[constants[0]]).append(" ").append(entries[constants[3]]).toString();
                			if (((0xf4 ^ 0x8e ^ (0x70 ^ 0x16)) & (105 + 4 - 32 + 74 ^ 32 + 108 - 30 + 29 ^ -" ".length())) != 0) {
                				return;
                			}
                		}
                		else if(isEqual(type, constants[constants[3]]))
                		{
                			String prefix = new StringBuffer("c1").append(entry).toString();
                			entry = new StringBuffer().append(prefix).append(" ").append(Labels.U[constants[constants[4]]]).append(" ").append(StringUtil.convert(entries[constants[constants[2]]])).append(" ").append(Labels.U[constants[0]]).append(" ").append(entries[constants[3]]).toString();
                			if (null != null) {
                				return;
                			}
                		}
                		else if(isEqual(type, constants[constants[4]]))
                		{
                			String prefix = new StringBuffer("c1").append(entry).toString();
                			entry = new StringBuffer().append(prefix).append(Labels.U[constants[constants[5]]]).append(" ").append(StringUtil.convert(entries[constants[constants[2]]])).append(" ").append(Labels.U[constants[0]]).append(" ").append(entries[constants[3]]).toString();
                			if (((0x45 ^ 0x16) & ~(0xcc ^ 0x9f)) > " ".length()) {
                				return;
                			}
                		}
                		else if(isEqual(type, constants[constants[5]]))
                		{
                			String prefix = new StringBuffer("c2").append(entry).toString();
                			entry = new StringBuffer().append(prefix).append(" ").append(Labels.U[constants[constants[6]]]).append(" ").append(StringUtil.convert(entries[constants[constants[2]]])).append(" ").append(Labels.U[constants[0]]).append(" ").append(entries[constants[3]]).toString();
                		}
                		// Types outside 0 to 5 reach here with entry still the bare name and never
                		// touch fields 2 and 3, so "abc,9" adds "abc\n" even with only two fields.
                		header = new StringBuffer().append(header).append(entry).append("\n").toString();
                	}
                	catch (Exception localException) 
                	{
                		// malformed line: skip it
                	}
                	if (" ".length() >= "  ".length()) {
                		return;
                	}
                }
				// Advances past the current line whether it was blank, formatted or rejected.
				seq++;
				if ("   ".length() < 0) {
					return;
				}
            }
        }
        catch (Exception localException1) {}
    }

  /**
   * Shared list of unique strings used by every static list method; it stays null until the static
   * block below assigns it.
   */
  private static Vector entries;
  
  static
  {
    // Rebuilds constants with the same values before constants[0] serves as the loop start below.
    initConstants();
    StringTable.entries = new Vector();
    StringTable.entries.removeAllElements();
    try
    {
      // Stored as an entry count followed by that many UTF strings
      ByteArrayInputStream byteStream = new ByteArrayInputStream(Resources.read("V6PKS"));
      DataInputStream input = new DataInputStream(byteStream);
      // A short or corrupt resource throws here or in readUTF; the exception is printed and
      // entries keeps whatever was read before the failure, possibly nothing.
      final int nbEntries = input.readInt();
      int i = StringTable.constants[0];
      while (isLess(i, nbEntries)) {
        StringTable.entries.addElement(input.readUTF());
        i++;
      }
      input.close();
      byteStream.close();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Writes the count, then every string in list order, which is the order the static loader reads
   * them back; the whole resource is replaced on each call.
   */
  private static void save()
  {
    ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    DataOutputStream output = new DataOutputStream(byteStream);
    try
    {
      output.writeInt(StringTable.entries.size());
      int i = StringTable.constants[0];
      while (isLess(i, StringTable.entries.size())) {
        output.writeUTF((String) StringTable.entries.elementAt(i));
        i++;
      }
      output.flush();
      byteStream.flush();
      // If anything above throws, the trace is printed and the resource keeps its old bytes while
      // the in-memory list already holds the change.
      Resources.write("V6PKS", byteStream.toByteArray());
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
  
  /**
   * Compares with equals, the same test add and remove use.
   */
  public static boolean contains(String entry)
  {
    return StringTable.entries.contains(entry);
  }
  
  /**
   * A string already present is ignored and nothing is saved, so the list keeps no repeats as long
   * as the loaded resource had none.
   */
  public static void add(String entry)
  {
    if (!StringTable.entries.contains(entry))
    {
      StringTable.entries.addElement(entry);
      save();
    }
  }
  
  /**
   * removeElement drops the first equal element; save runs only when something was actually
   * removed.
   */
  public static void remove(String entry)
  {
    if (StringTable.entries.contains(entry))
    {
      StringTable.entries.removeElement(entry);
      save();
    }
  }
  
  /**
   * Builds a new Vector of display strings numbered from zero, e.g. entries "a" and "b" give "0.
   * a" and "1. b"; changing the result does not touch entries.
   */
  public static Vector numberedList()
  {
    Vector retVal = new Vector();
    int i = StringTable.constants[0];
    while (isLess(i, StringTable.entries.size()))
    {
      retVal.addElement(new StringBuffer().append(i).append(". ").append((String) StringTable.entries.elementAt(i)).toString());
      i++;
    }
    return retVal;
  }
  
  /**
   * Always saves, so the resource is rewritten with a count of 0 and no strings even when the list
   * was already empty.
   */
  public static void clear()
  {
    StringTable.entries.removeAllElements();
    save();
  }
}
