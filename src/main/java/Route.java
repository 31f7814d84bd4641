public final class Route extends Actor {
	private static int[] constants28;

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
			int i = player.posX - x;
			int i1 = player.posY
					- (player.height >> constants28[2])
					- y;
			steps += constants28[2];
			if ((!isLessThan(MathUtil.abs(i), constants28[15])
					|| isEqual(MathUtil.abs(i1), constants28[15]))
					&& isPositive(steps, constants28[16])) {
				int i2;
				if (!isEqual(Math.abs((i2 = MathUtil.atan2(i, i1)) - angle),
						constants28[4])
						|| isLess(i * i + i1 * i1, constants28[17])) {
					// Within one turn step, snap straight to the target heading instead of
					// stepping past it.
					if (isLessThan(Math.abs(i2 - angle), constants28[18])) {
						angle = i2;
					} else if (isNegative(i2 - angle)
							&& !isEqual(i2 - angle, constants28[8])
							|| !isEqual(i2 - angle, constants28[19])) {
						// wrapAngle keeps the heading in range after turning by a fixed step.
						angle = MathUtil.wrapAngle(angle
								+ constants28[18]);
					} else {
						angle = MathUtil.wrapAngle(angle
								- constants28[18]);
					}
				}
				if (isLessThan(speed, constants28[20])) {
					speed += constants28[21];
				}
				velocityX = speed * MathUtil.cos(angle)
						>> constants28[0];
				velocityY = speed * MathUtil.sin(angle)
						>> constants28[0];
				// + binds tighter than >>, so this shifts the sum of the remaining offset and the
				// velocity, not the velocity alone.
				int i3 = i + velocityX
						>> constants28[0];
				x += i3;
				int i4 = i1 + velocityY
						>> constants28[0];
				y += i4;
				int i5 = MathUtil.atan2(i3, -i4);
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
				if (isLessThan(MathUtil.abs(i), constants28[15])
						&& !isEqual(MathUtil.abs(i1), constants28[15])
						|| isLess(steps, constants28[16])) {
					base.reached = constants28[2] != 0;
					// Return right after removal so a removed actor does not move or update its
					// cells this tick.
					Actor.actors.removeElement(this);
					return;
				}
			}
		} else {
			i = player.posX - x;
			i1 = player.posY
					- constants28[0]
					- y;
			steps += constants28[2];
			if (!isAtMost(player.action, constants28[12])
					|| isGreater(player.action, constants28[22])) {
				// Integer division truncates toward zero, so a gap smaller than the divisor does
				// not move this actor at all.
				x += (player.posX - x) / constants28[10];
				y += (player.posY - y) / constants28[10];
			}
			if (isLessThan(MathUtil.abs(i), constants28[15])
					&& !isEqual(MathUtil.abs(i1), constants28[15])
					|| isLess(steps, constants28[16])) {
				// The hit is delivered before removal, so onHit still sees this actor as live.
				player.onHit(hitDamage, hitType, hitForce, hitTime);
				Actor.actors.removeElement(this);
				return;
			}
		}
		int i2;
		if (!isEqual(Math.abs((i2 = MathUtil.atan2(i, i1)) - angle),
				constants28[4])
				|| isLess(i * i + i1 * i1, constants28[17])) {
			if (isLessThan(Math.abs(i2 - angle), constants28[18])) {
				angle = i2;
			} else if (isNegative(i2 - angle)
					&& !isEqual(i2 - angle, constants28[8])
					|| !isEqual(i2 - angle, constants28[19])) {
				angle = MathUtil.wrapAngle(angle
						+ constants28[18]);
			} else {
				angle = MathUtil.wrapAngle(angle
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
			}
			i5++;
		}
	}

}
