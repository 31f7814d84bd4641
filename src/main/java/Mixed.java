/**
 * Public numeric record whose first and second fields are copied from a static table filled at
 * class load; constructors then set third and fourth, and optionally fifth.
 */
public final class Mixed {
	public byte first = (byte) Mixed.codes[0];

	private static int[] codes;

	static {
		Mixed.initCodes();
	}

	public short second = (short) Mixed.codes[1];

	public int third;

	public int fourth;

	public byte fifth;

	public Mixed() {
	}

	// Default values for first (0) and second (-1).
	private static void initCodes() {
		Mixed.codes = new int[2];
		Mixed.codes[0] = (0x91 ^ 0xC5) & ~(0xF7 ^ 0xA3);
		Mixed.codes[1] = -" ".length();
	}

	public Mixed(int third, int fourth) {
		this.third = third;
		this.fourth = fourth;
	}

	public Mixed(int third, int fourth, int fifth) {
		this.third = third;
		this.fourth = fourth;
		// Keeps only the low eight bits: 300 becomes 44.
		this.fifth = (byte) fifth;
	}

}
