import javax.microedition.lcdui.Graphics;

public final class ExpiryCheck {
	/**
	 * Time in milliseconds from System.currentTimeMillis at which the countdown began; apply and
	 * isActive measure elapsed time from it.
	 */
	public long startTime;
	/**
	 * Length of the countdown in milliseconds, compared against the elapsed time and used as the
	 * divisor when scaling the box.
	 */
	public int total;
	public short code;
	public int limit;
	public int offset;
	public int base;
	public int delta;
	public int window;
	public boolean ready = constants[0] != 0;
	public int attempts;
	public Template template;
	public Slot[] slots;
	/**
	 * Filled once by the static initializer, so the instance initializer of ready can read it
	 * whenever an instance is created.
	 */
	private static int[] constants;

	/**
	 * Draws the overlay first, then a countdown box whose size depends on how far the countdown
	 * has run.
	 */
	public final void apply(int paramInt1, int paramInt2, Graphics paramDataSource) {
		Overlay.applyCheck(paramDataSource, this.template.icon,
				paramInt1, paramInt2, constants[0], Config.timeout);
		long l1;
		// Once the time is up, ready is reset and no colour or box is drawn; the overlay call
		// above still runs.
		if ((l1 = System.currentTimeMillis() - this.startTime) >= this.total) {
			this.ready = (constants[0] != 0);
			return;
		}
		paramDataSource.setColor(constants[1]);
		// alternate highlight on some ticks while ready
		if (this.ready && (App.ticks % constants[2] > constants[3])) {
			paramDataSource.setColor(constants[4]);
		}
		// the box shrinks as the elapsed time approaches the total
		int j = (int) (18L * l1 / this.total);
		int i = paramInt1 - constants[5];
		// The top edge moves down by j while the height drops by j, so the bottom edge stays
		// fixed.
		paramDataSource.fillRect(i, paramInt2 - constants[5] + j, constants[6], constants[6] - j);
	}

	public final boolean isActive() {
		// Chooses between two table entries based on whether the elapsed time is still under
		// total.
		return (System.currentTimeMillis() - this.startTime < this.total ? constants[7] : constants[0]) != 0;
	}

	/**
	 * Returns FlagController's override value instead of the field while the override flag is set;
	 * the two getters below follow the same pattern.
	 */
	public final int getBase() {
		return (FlagController.baseOverridden ? FlagController.overrideBase : this.base);
	}

	public final int getDelta() {
		return (FlagController.deltaOverridden ? FlagController.overrideDelta : this.delta);
	}

	public final int getLimit() {
		return (FlagController.limitOverridden ? FlagController.overrideLimit : this.limit);
	}

	static {
		initConstants();
	}

	private static void initConstants() {
		ExpiryCheck.constants = new int[8];
		ExpiryCheck.constants[0] = (0xef ^ 0xb7 ^ (0x2e ^ 0x73)) & (162 + 7 - 83 + 91 ^ 71 + 0 - -1 + 108 ^ -" ".length());
		ExpiryCheck.constants[1] = -(183 + 96 - 154 + 72) & (~0x808 & 0x333bff);
		ExpiryCheck.constants[2] = 71 + 89 - 16 + 28 ^ 152 + 77 - 72 + 13;
		ExpiryCheck.constants[3] = "  ".length();
		ExpiryCheck.constants[4] = -(~0x6052 & 0x63de) & (~0x2010 & 0x4467df);
		ExpiryCheck.constants[5] = 0x50 ^ 0x39 ^ (0xec ^ 0x8c);
		ExpiryCheck.constants[6] = 46 + 141 - 143 + 117 ^ 116 + 9 - 52 + 106;
		ExpiryCheck.constants[7] = " ".length();
	}

	private static boolean isNonZero(int paramInt) {
		return paramInt != 0;
	}

	/**
	 * Returns -1, 0 or 1 as the first value is less than, equal to or greater than the second.
	 */
	private static int compareTimes(long paramLong1, long paramLong2) {
		return (paramLong1 < paramLong2 ? -1 : (paramLong1 == paramLong2 ? 0 : 1));
	}

	private static int compareLongs(long paramLong1, long paramLong2) {
		return (paramLong1 < paramLong2 ? -1 : paramLong1 == paramLong2 ? 0 : 1);
	}

	private static boolean isNegative(int paramInt) {
		return paramInt < 0;
	}

	private static boolean isGreater(int paramInt1, int paramInt2) {
		return paramInt1 > paramInt2;
	}

}
