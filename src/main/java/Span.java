/**
 * Span records an index range, an anchor and width, and a helper entry found by the second short
 * argument. setRange moves the anchor and width, then recomputes midpoint and widthValue as
 * shifted differences from the values saved at construction. The static constants array is filled
 * once, when the class loads, before any constructor reads it.
 */
public final class Span
{
	public int lowIndex;

	public int highIndex;

	public long packedValue;

	public boolean isEnabled;

	public int midpoint;

	public int widthValue;

	public int anchor;

	public SpanGroup group;

	public TableEntry helper;

	public int offsetA;

	public int offsetB;

	public byte flagByte;

	public Span(final short lowIndex_, final short highIndex_, final int n, final int lowValue, final int anchor_, final int widthValue_)
	{
		this.isEnabled = (Span.constants[0] != 0);
		this.packedValue = 0L;
		this.lowIndex = lowIndex_;
		this.helper = ShortKeyTable.lookup(highIndex_);
		this.highIndex = anchor_;
		this.offsetA = lowValue;
		this.anchor = anchor_;
		this.offsetB = widthValue_;
		// Subtraction binds tighter than the arithmetic right shift, so this shifts the difference
		// anchor_ minus n.
		this.midpoint = anchor_ - n >> Span.constants[1];
		this.widthValue = Span.constants[2];
	}

	/**
	 * This constructor leaves midpoint and widthValue at zero until setRange runs.
	 */
	public Span(final short lowIndex_, final short highIndex_, final int anchor_, final int widthValue_)
	{
		this.isEnabled = (Span.constants[0] != 0);
		this.packedValue = 0L;
		this.lowIndex = lowIndex_;
		this.helper = ShortKeyTable.lookup(highIndex_);
		this.anchor = anchor_;
		this.highIndex = anchor_;
		this.offsetB = widthValue_;
		this.offsetA = widthValue_;
		this.flagByte = (byte)Span.constants[3];
	}

	public final void setRange(final int anchor_, final int widthValue_)
	{
		this.anchor = anchor_;
		this.offsetB = widthValue_;
		// Both constructors set highIndex to anchor_, so this measures how far the anchor has
		// moved since construction.
		this.midpoint = anchor_ - this.highIndex >> Span.constants[1];
		// offsetA holds the original width here, or lowValue from the six-argument constructor.
		this.widthValue = widthValue_ - this.offsetA >> Span.constants[1];
		this.flagByte = (byte)Span.constants[1];
	}

	private static int[] constants;
	
	static {
		initConstants();
	}
	
	private static void initConstants() {
		constants = new int[4];
		constants[0] = (0x3D ^ 0x12 ^ (0xF4 ^ 0xC3)) & (0x94 ^ 0xA6 ^ (0x6E ^ 0x44) ^ -" ".length());
		constants[1] = "  ".length();
		constants[2] = 0xA7 ^ 0xA2;
		constants[3] = " ".length();
	}
}
