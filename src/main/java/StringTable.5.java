public final class StringTable {
    public String rawText = "";
    public int lineCount;
    public String lastLine = "";
    public int tail;
    public int key;
    public String sourceText = "";
    public int sectionCount;
    public int blockStart;
    public int blockEnd;
    public String header = "";
    public int pageCount;
    public Page[] pages;
    public int keyBase;
    public int keyIndex;
    public int keyOffset;
    public String summary = "";
    private static int[] constants;

    static {
        initConstants();
    }

    private static void initConstants() {
        // Every slot evaluates to its own index (slot 4 is 0x67 ^ 0x63 = 4), so
        // constants[constants[k]] below is simply k.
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

    public StringTable() {
        new Bootstrap();
    }

    /**
     * Rebuilds header from newline-separated records of the form entry,type,value,tail. Header is
     * cleared first, so only this call's lines remain.
     */
    public final void parseEntries(String text) {
        String[] entries;
        int seq = constants[0];
        String[] lines = StringUtil.split(text, "\n");
        header = "";
        try 
        {
            while(isLess(seq, lines.length))
            {
                String line = lines[seq].trim();
                // Only lines that are non-blank after trimming are parsed.
                if(isZero(line.equals("") ? 1 : 0))
                {
                	try 
                	{
                		// Types 0 to 5 read four fields, so a shorter line of those types throws
                		// and the catch below drops it. Any other type needs only two fields.
                		entries = StringUtil.split(line, ",");

                		String entry = entries[constants[0]];
                		// A non-numeric type throws NumberFormatException and the line is skipped.
                		int type = Integer.parseInt(entries[constants[1]]);

                		// Type t uses Labels.U[t + 1], followed by the converted third field,
                		// Labels.U[0] and the fourth field. Types 1, 3 and 4 share the c1 prefix,
                		// and 2 and 5 use c2. Types 0 and 4 put no space between prefix and label.
                		if(isZero(type))
                		{
                			String prefix = new StringBuffer("c0").append(entry).toString();
                			entry = new StringBuffer().append(prefix).append(Labels.U[constants[constants[1]]]).append(" ").append(StringUtil.convert(entries[constants[constants[2]]])).append(" ").append(Labels.U[constants[0]]).append(" ").append(entries[constants[3]]).toString();
                			"".length();
                			if (((0x18 ^ 0x1e) & ~(0x5c ^ 0x5a)) != 0) {
                				return;
                			}
                		}
                		else if(isEqual(type, constants[constants[1]]))
                		{
                			String prefix = new StringBuffer("c1").append(entry).toString();
                			entry = new StringBuffer().append(prefix).append(" ").append(Labels.U[constants[constants[2]]]).append(" ").append(StringUtil.convert(entries[constants[constants[2]]])).append(" ").append(Labels.U[constants[0]]).append(" ").append(entries[constants[3]]).toString();
                			"".length();
                			if (((0xee ^ 0x8c ^ (0x35 ^ 0x64)) & (0xbf ^ 0x95 ^ (0x4f ^ 0x56) ^ -" ".length())) != 0) {
                				return;
                			}
                		}
                		else if(isEqual(type, constants[constants[2]]))
                		{
                			String prefix = new StringBuffer("c2").append(entry).toString();
                			entry = new StringBuffer().append(prefix).append(" ").append(Labels.U[constants[constants[3]]]).append(" ").append(StringUtil.convert(entries[constants[constants[2]]])).append(" ").append(Labels.U[constants[0]]).append(" ").append(entries[constants[3]]).toString();
                			"".length();
                			if (((0xf4 ^ 0x8e ^ (0x70 ^ 0x16)) & (105 + 4 - 32 + 74 ^ 32 + 108 - 30 + 29 ^ -" ".length())) != 0) {
                				return;
                			}
                		}
                		else if(isEqual(type, constants[constants[3]]))
                		{
                			String prefix = new StringBuffer("c1").append(entry).toString();
                			entry = new StringBuffer().append(prefix).append(" ").append(Labels.U[constants[constants[4]]]).append(" ").append(StringUtil.convert(entries[constants[constants[2]]])).append(" ").append(Labels.U[constants[0]]).append(" ").append(entries[constants[3]]).toString();
                			"".length();
                			if (null != null) {
                				return;
                			}
                		}
                		else if(isEqual(type, constants[constants[4]]))
                		{
                			String prefix = new StringBuffer("c1").append(entry).toString();
                			entry = new StringBuffer().append(prefix).append(Labels.U[constants[constants[5]]]).append(" ").append(StringUtil.convert(entries[constants[constants[2]]])).append(" ").append(Labels.U[constants[0]]).append(" ").append(entries[constants[3]]).toString();
                			"".length();
                			if (((0x45 ^ 0x16) & ~(0xcc ^ 0x9f)) > " ".length()) {
                				return;
                			}
                		}
                		else if(isEqual(type, constants[constants[5]]))
                		{
                			String prefix = new StringBuffer("c2").append(entry).toString();
                			entry = new StringBuffer().append(prefix).append(" ").append(Labels.U[constants[constants[6]]]).append(" ").append(StringUtil.convert(entries[constants[constants[2]]])).append(" ").append(Labels.U[constants[0]]).append(" ").append(entries[constants[3]]).toString();
                		}
                		// A type outside 0 to 5 still reaches here, so its first field is added
                		// unchanged.
                		header = new StringBuffer().append(header).append(entry).append("\n").toString();
                	}
                	catch (Exception localException) 
                	{
                		// malformed line: skip it
                		"".length();
                	}
                	"".length();
                	if (" ".length() >= "  ".length()) {
                		return;
                	}
                }
				seq++;
				"".length();
				if ("   ".length() < 0) {
					return;
				}
            }
        }
        catch (Exception localException1) {}
    }
}
