/**
 * A skill's missile: it flies at its target character, leaving a trail of cells, and deals its hit
 * there (mode 0), or flies back to its base (mode 1). The game screen advances it each tick.
 */
public final class Route extends Actor {
	private static int[] constants;

	static {
		initConstants();
	}

	/** From (startX, startY) at target, facing the side target is on. */
	Route(int startX, int startY, Entity target) {
		timer = constants[2];
		mode = constants[3];
		hitType = constants[2];
		x = startX;
		y = startY;
		player = target;
		if (isLessThan(startX, target.x)) {
			emit(constants[6]);
		} else {
			emit(constants[7]);
		}

		speed = constants[1];
		angle = constants[8];
		// Both velocities are the speed along the heading, scaled by the tables and shifted back down.
		velocityX = speed * MathUtils.cosTable(angle) >> constants[0];
		// Multiplication binds before >>, so the whole product is shifted.
		velocityY = speed * MathUtils.sinTable(angle) >> constants[0];
	}

	public final void advance() {
		// At most one cell is added per tick, with its value chosen by which timer band applies.
		if (isGreater(timer, constants[9])) {
			Cell cell = new Cell(x, y,
					constants[10]);
			cells.addElement(cell);
		} else if (isGreater(timer, constants[11]) && isAtMost(timer, constants[9])) {
			Cell cell = new Cell(x, y,
					constants[12]);
			cells.addElement(cell);
		} else if (isGreater(timer, constants[13]) && isAtMost(timer, constants[11])) {
			Cell cell = new Cell(x, y,
					constants[14]);
			cells.addElement(cell);
		} else if (isNonZero(timer)
				&& isAtMost(timer, constants[13])) {
			Cell cell = new Cell(x, y,
					constants[5]);
			cells.addElement(cell);
		}
		if (isNotNull(player)) {
			int dx = player.x - x;
			int dy = player.y
					- (player.halfHeight * 2 >> constants[2])
					- y;
			steps += constants[2];
			if ((!isLessThan(MathUtils.absolute(dx), constants[15])
					|| isAtLeast(MathUtils.absolute(dy), constants[15]))
					&& isAtMost(steps, constants[16])) {
				int heading;
				if (!isAtLeast(Math.abs((heading = MathUtils.angle(dx, dy)) - angle),
						constants[4])
						|| isGreater(dx * dx + dy * dy, constants[17])) {
					// Within one turn step, snap straight to the target heading instead of
					// stepping past it.
					if (isLessThan(Math.abs(heading - angle), constants[18])) {
						angle = heading;
					} else if (isPositive(heading - angle)
							&& !isAtLeast(heading - angle, constants[8])
							|| !isAtLeast(heading - angle, constants[19])) {
						// normalizeDegrees keeps the heading in range after turning by a fixed step.
						angle = MathUtils.normalizeDegrees(angle
								+ constants[18]);
					} else {
						angle = MathUtils.normalizeDegrees(angle
								- constants[18]);
					}
				}
				if (isLessThan(speed, constants[20])) {
					speed += constants[21];
				}
				velocityX = speed * MathUtils.cosTable(angle)
						>> constants[0];
				velocityY = speed * MathUtils.sinTable(angle)
						>> constants[0];
				// + binds tighter than >>, so this shifts the sum of the remaining offset and the
				// velocity, not the velocity alone.
				int stepX = dx + velocityX
						>> constants[0];
				x += stepX;
				int stepY = dy + velocityY
						>> constants[0];
				y += stepY;
				int moved = MathUtils.angle(stepX, -stepY);
				// pick the sprite frame for the current heading
				int index;
				for (index = constants[3]; ; index++) {
					// The end check runs before angleBounds[index + ...] is read, so the lookahead
					// never goes past the array; an unmatched heading falls back to the first
					// frame.
					if (isAtLeast(index, angleBounds.length - constants[2])) {
						index = constants[3];
						break;
					}
					if (isAtLeast(moved, angleBounds[index])
							&& isAtMost(moved,
									angleBounds[index + constants[2]])) {
						if (isAtLeast(index, constants[15])) {
							index = constants[3];
						}
						break;
					}
				}
				frame = index;
				sprite = sprites[frame];
				spriteMask = spriteMasks[frame];
			}
		}
		int dx = constants[3];
		int dy = constants[3];
		if (isNonZero(mode)) {
			if (isEqual(mode, constants[2])) {
				dx = base.centerX
						- x;
				dy = base.centerY
						- constants[0]
						- y;
				steps += constants[2];
				if (isLessThan(MathUtils.absolute(dx), constants[15])
						&& !isAtLeast(MathUtils.absolute(dy), constants[15])
						|| isGreater(steps, constants[16])) {
					base.reached = constants[2] != 0;
					// Return right after removal so a removed actor does not move or update its
					// cells this tick.
					Actor.actors.removeElement(this);
					return;
				}
			}
		} else {
			dx = player.x - x;
			dy = player.y
					- constants[0]
					- y;
			steps += constants[2];
			if (!isNotEqual(player.action, constants[12])
					|| isEqual(player.action, constants[22])) {
				// Integer division truncates toward zero, so a gap smaller than the divisor does
				// not move this actor at all.
				x += (player.x - x) / constants[10];
				y += (player.y - y) / constants[10];
			}
			if (isLessThan(MathUtils.absolute(dx), constants[15])
					&& !isAtLeast(MathUtils.absolute(dy), constants[15])
					|| isGreater(steps, constants[16])) {
				// The hit is delivered before removal, so onHit still sees this actor as live.
				player.onHit(hitDamage, hitType, hitForce, hitTime);
				Actor.actors.removeElement(this);
				return;
			}
		}
		int heading;
		if (!isAtLeast(Math.abs((heading = MathUtils.angle(dx, dy)) - angle),
				constants[4])
				|| isGreater(dx * dx + dy * dy, constants[17])) {
			if (isLessThan(Math.abs(heading - angle), constants[18])) {
				angle = heading;
			} else if (isPositive(heading - angle)
					&& !isAtLeast(heading - angle, constants[8])
					|| !isAtLeast(heading - angle, constants[19])) {
				angle = MathUtils.normalizeDegrees(angle
						+ constants[18]);
			} else {
				angle = MathUtils.normalizeDegrees(angle
						- constants[18]);
			}
		}
		int stepX = dx + velocityX
				>> constants[0];
		x += stepX;
		int stepY = dy + velocityY
				>> constants[0];
		y += stepY;
		int cellIndex = constants[3];
		while (isLessThan(cellIndex, cells.size())) {
			Cell cell;
			(cell = (Cell) cells.elementAt(cellIndex)).update();
			if (isGreater(cell.state, constants[5])) {
				cells.removeElementAt(cellIndex);
				// The next cell has moved into this index: look at it again.
				cellIndex--;
			}
			cellIndex++;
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
		constants = new int[] {10, 4096, 1, 0, 90, 5, 0, 4, 180, 30, 2, 20, 3, 10, 4, 8, 60, 2304, 15, -180,
				8192, 512, 4};
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isAtMost(int a, int b) {
		return a <= b;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isNotEqual(int a, int b) {
		return a != b;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}
}
