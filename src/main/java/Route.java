/**
 * A skill's missile: it flies at its target character, leaving a trail of cells, and deals its hit
 * there (mode 0), or flies back to its base (mode 1). The game screen advances it each tick.
 */
public final class Route extends Actor {
	private static int[] constants28;

	static {
		initConstants();
	}

	/** From (startIndex, stopIndex) at frame, facing the side frame is on. */
	Route(int startIndex, int stopIndex, Entity frame) {
		timer = constants28[2];
		mode = constants28[3];
		hitType = constants28[2];
		x = startIndex;
		y = stopIndex;
		player = frame;
		if (inRange(startIndex, frame.x)) {
			emit(constants28[6]);
		} else {
			emit(constants28[7]);
		}

		// The short cast keeps only the low 16 bits, sign-extended when speed is multiplied.
		speed = (short) constants28[1];
		angle = constants28[8];
		// Both velocities are the speed along the heading, scaled by the tables and shifted back down.
		velocityX = speed * MathUtils.cosTable(angle) >> constants28[0];
		// Multiplication binds before >>, so the whole product is shifted.
		velocityY = speed * MathUtils.sinTable(angle) >> constants28[0];
	}

	public final void advance() {
		// At most one cell is added per tick, with its value chosen by which timer band applies.
		if (isLess(timer, constants28[9])) {
			Cell cell = new Cell(x, y,
					constants28[10]);
			cells.addElement(cell);
		} else if (isLess(timer, constants28[11]) && isPositive(timer, constants28[9])) {
			Cell cell = new Cell(x, y,
					constants28[12]);
			cells.addElement(cell);
		} else if (isLess(timer, constants28[13]) && isPositive(timer, constants28[11])) {
			Cell cell = new Cell(x, y,
					constants28[14]);
			cells.addElement(cell);
		} else if (isNonZero(timer)
				&& isPositive(timer, constants28[13])) {
			Cell cell = new Cell(x, y,
					constants28[5]);
			cells.addElement(cell);
		}
		if (isNotNull(player)) {
			int i = player.x - x;
			int i1 = player.y
					- (player.halfHeight * 2 >> constants28[2])
					- y;
			steps += constants28[2];
			if ((!isLessThan(MathUtils.absolute(i), constants28[15])
					|| isEqual(MathUtils.absolute(i1), constants28[15]))
					&& isPositive(steps, constants28[16])) {
				int i2;
				if (!isEqual(Math.abs((i2 = MathUtils.angle(i, i1)) - angle),
						constants28[4])
						|| isLess(i * i + i1 * i1, constants28[17])) {
					// Within one turn step, snap straight to the target heading instead of
					// stepping past it.
					if (isLessThan(Math.abs(i2 - angle), constants28[18])) {
						angle = i2;
					} else if (isNegative(i2 - angle)
							&& !isEqual(i2 - angle, constants28[8])
							|| !isEqual(i2 - angle, constants28[19])) {
						// normalizeDegrees keeps the heading in range after turning by a fixed step.
						angle = MathUtils.normalizeDegrees(angle
								+ constants28[18]);
					} else {
						angle = MathUtils.normalizeDegrees(angle
								- constants28[18]);
					}
				}
				if (isLessThan(speed, constants28[20])) {
					speed += constants28[21];
				}
				velocityX = speed * MathUtils.cosTable(angle)
						>> constants28[0];
				velocityY = speed * MathUtils.sinTable(angle)
						>> constants28[0];
				// + binds tighter than >>, so this shifts the sum of the remaining offset and the
				// velocity, not the velocity alone.
				int i3 = i + velocityX
						>> constants28[0];
				x += i3;
				int i4 = i1 + velocityY
						>> constants28[0];
				y += i4;
				int i5 = MathUtils.angle(i3, -i4);
				// pick the sprite frame for the current heading
				int index;
				for (index = constants28[3]; ; index++) {
					// The end check runs before angleBounds[index + ...] is read, so the lookahead
					// never goes past the array; an unmatched heading falls back to the first
					// frame.
					if (isEqual(index, angleBounds.length - constants28[2])) {
						index = constants28[3];
						break;
					}
					if (isEqual(i5, angleBounds[index])
							&& isPositive(i5,
									angleBounds[index + constants28[2]])) {
						if (isEqual(index, constants28[15])) {
							index = constants28[3];
						}
						break;
					}
				}
				frame = index;
				sprite = sprites[frame];
				spriteMask = spriteMasks[frame];
			}
		}
		int i = constants28[3];
		int i1 = constants28[3];
		if (isSet(mode)) {
			if (isGreater(mode, constants28[2])) {
				i = base.centerX
						- x;
				i1 = base.centerY
						- constants28[0]
						- y;
				steps += constants28[2];
				if (isLessThan(MathUtils.absolute(i), constants28[15])
						&& !isEqual(MathUtils.absolute(i1), constants28[15])
						|| isLess(steps, constants28[16])) {
					base.reached = constants28[2] != 0;
					// Return right after removal so a removed actor does not move or update its
					// cells this tick.
					Actor.actors.removeElement(this);
					return;
				}
			}
		} else {
			i = player.x - x;
			i1 = player.y
					- constants28[0]
					- y;
			steps += constants28[2];
			if (!isAtMost(player.action, constants28[12])
					|| isGreater(player.action, constants28[22])) {
				// Integer division truncates toward zero, so a gap smaller than the divisor does
				// not move this actor at all.
				x += (player.x - x) / constants28[10];
				y += (player.y - y) / constants28[10];
			}
			if (isLessThan(MathUtils.absolute(i), constants28[15])
					&& !isEqual(MathUtils.absolute(i1), constants28[15])
					|| isLess(steps, constants28[16])) {
				// The hit is delivered before removal, so onHit still sees this actor as live.
				player.onHit(hitDamage, hitType, hitForce, hitTime);
				Actor.actors.removeElement(this);
				return;
			}
		}
		int i2;
		if (!isEqual(Math.abs((i2 = MathUtils.angle(i, i1)) - angle),
				constants28[4])
				|| isLess(i * i + i1 * i1, constants28[17])) {
			if (isLessThan(Math.abs(i2 - angle), constants28[18])) {
				angle = i2;
			} else if (isNegative(i2 - angle)
					&& !isEqual(i2 - angle, constants28[8])
					|| !isEqual(i2 - angle, constants28[19])) {
				angle = MathUtils.normalizeDegrees(angle
						+ constants28[18]);
			} else {
				angle = MathUtils.normalizeDegrees(angle
						- constants28[18]);
			}
		}
		int i3 = i + velocityX
				>> constants28[0];
		x += i3;
		int i4 = i1 + velocityY
				>> constants28[0];
		y += i4;
		int i5 = constants28[3];
		while (isLessThan(i5, cells.size())) {
			Cell cell;
			(cell = (Cell) cells.elementAt(i5)).update();
			if (isLess(cell.state, constants28[5])) {
				cells.removeElementAt(i5);
				// The next cell has moved into this index: look at it again.
				i5--;
			}
			i5++;
		}
	}

	/**
	 * The constant table: [0] the tables' scale shift, [1]
	 * the start speed, [4] the turn window, [5] the last cell type and the cells' age limit, [6]/[7]
	 * the frames facing right/left, [8] and [19] a half turn, [9] > [11] > [13] the timer bands
	 * (cell types [10], [12], [14]), [10] also the pull divisor, [12] and [22] the target actions
	 * that pull, [15] the hit half box and the frame count, [16] the steps before it hits anyway,
	 * [17] the squared distance beyond which it always turns, [18] the turn step, [20] the top
	 * speed, [21] the acceleration. Speeds are in 1/1024 px per tick.
	 */
	private static void initConstants() {
		constants28 = new int[] {10, 4096, 1, 0, 90, 5, 0, 4, 180, 30, 2, 20, 3, 10, 4, 8, 60, 2304, 15, -180,
				8192, 512, 4};
	}

	private static boolean inRange(int a, int b) {
		return a < b;
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	private static boolean isLess(int a, int b) {
		return a > b;
	}

	private static boolean isEqual(int a, int b) {
		return a >= b;
	}

	private static boolean isPositive(int a, int b) {
		return a <= b;
	}

	private static boolean isNegative(int a) {
		return a > 0;
	}

	private static boolean isSet(int a) {
		return a != 0;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isGreater(int a, int b) {
		return a == b;
	}

	private static boolean isAtMost(int a, int b) {
		return a != b;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}
}
