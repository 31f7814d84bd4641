/**
 * An item flying to the own character: kind value 1..3 rises and falls from (base, span), then
 * homes on GameScreen.entities' first entity and leaves GameScreen.projectiles when it gets there.
 */
public final class Task {
	private int value;
	private static int[] bounds;
	private int offset;
	private int limit;
	private int step;
	int index;
	private int total;
	int span;
	private static int[] constants;
	private int mark;
	int base;

	/** Kind value at (base, span), drifting by mark and falling by step (even, to land on 6) each tick. */
	public Task(int value, int base, int span, int mark, int step) {
		this.value = value;
		this.base = base;
		this.span = span;
		this.mark = mark;
		this.step = step;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	public final void run() {
		// falling phase: move, apply gravity, then aim at the target once the fall speed is reached
		if (isPositive(this.value)
				&& isLess(this.value, constants[0])) {
			base += mark;
			span += step;

			step += constants[1];
			// mark moves by 1 per tick toward -2..2, so sideways drift decays gradually.
			if (isLess(mark, constants[2]))
				mark += constants[3];
			if (isGreater(mark, constants[1]))
				mark -= constants[3];
			// step grows by 2 per tick and must land exactly on 6. From 0 that takes three ticks;
			// an odd start never matches.
			if (isEqual(step, constants[4])) {
				value = isEqual(value, constants[1]) ? constants[5] : constants[0];
				limit = constants[6];
				mark = MathUtils.cosScaled(MathUtils.angle(offset - base, total - span), limit);
				step = MathUtils.sinScaled(MathUtils.angle(offset - base, total - span), limit);
				return;
			}

		} else {
			// homing phase: steer toward the first entity, speed up, and disappear on contact
			Entity target = (Entity) GameScreen.entities.elementAt(constants[5]);
			offset = target.x;
			total = target.y - target.halfHeight;
			base += mark;
			span += step;
			// Speed rises by 1 each tick while aim is recomputed.
			limit += constants[3];
			mark = MathUtils.cosScaled(MathUtils.angle(offset - base, total - span), limit);
			step = MathUtils.sinScaled(MathUtils.angle(offset - base, total - span), limit);

			// index cycles 0 to 3, since bounds[0] is 4.
			index += constants[3];
			if (isEqual(this.index, bounds[constants[5]]))
				this.index = constants[5];
			// Strict bounds: a position exactly on the box edge is not a hit.
			if (isLess(base, offset + target.halfWidth)
					&& isGreater(base, offset - target.halfWidth)
					&& isLess(span, total + target.halfHeight)
					&& isGreater(span, total - target.halfHeight))
				GameScreen.projectiles.removeElement(this);
		}
	}

	private static boolean isPositive(int E) {
		return E > 0;
	}

	private static void initConstants() {
		constants = new int[10];
		constants[0] = 4;
		constants[1] = 2;
		constants[2] = -2;
		constants[3] = 1;
		constants[4] = 6;
		constants[5] = 0;
		constants[6] = 11;
		constants[7] = 3;
		constants[8] = 10;
		constants[9] = 5;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	static {
		initConstants();
		int[] table = new int[constants[7]];
		table[constants[5]] = constants[8];
		table[constants[3]] = constants[9];
		table[constants[1]] = constants[6];

		int[] tableCopy = new int[constants[7]];
		tableCopy[constants[5]] = constants[8];
		tableCopy[constants[3]] = constants[9];
		tableCopy[constants[1]] = constants[6];

		int[] frames = new int[constants[7]];
		frames[constants[5]] = constants[0];
		frames[constants[3]] = constants[3];
		frames[constants[1]] = constants[0];
		bounds = frames;
	}
}
