public final class Updater extends Widget implements ValueControl {
    private static int[] constants;

    public final void process() {
        super.process();
        if (isNonZero(Input.keys[constants[15]] ? 1 : 0)) {
            index += constants[0];
            // The bar spans constants[6] cells, so an index reaching that count is reset.
            if (isAtLeast(index, constants[6])) {
                index = constants[21];
            }
        }
        if (isNonZero(Input.keys[constants[22]] ? 1 : 0)) {
            index -= constants[0];
            // Stepping below zero resets index to constants[18], the same upper clamp used for
            // mouse positions.
            if (isNegative(index)) {
                index = constants[18];
            }
        }
        // While the mouse is held over the bar, the index follows the mouse position
        if (isNonZero(Input.mouseDown ? 1 : 0)
                && isNonZero(Input.isMouseOver(x, y, constants[6] * (cellWidth + spacing), height) ? 1 : 0)) {
            int newIndex;
            // Integer division truncates toward zero, so offsets just left of x still give 0;
            // offset 25 with cellWidth + spacing 10 gives cell 2.
            if (isGreater(newIndex = (Input.mouseX - x) / (cellWidth + spacing), constants[18])) {
                newIndex = constants[18];
            }
            if (isNegative(newIndex)) {
                newIndex = constants[21];
            }
            index = newIndex;
        }
        if (isNonZero(Input.mouseClicked ? 1 : 0)) {
            if (isNonZero(Input.isMouseOver(x, y, constants[6] * (cellWidth + spacing), height) ? 1 : 0)) {
                state = constants[7];
                "".length();
                if (((54 + 14 - -121 + 27 ^ 110 + 124 - 217 + 112)
                        & (173 + 213 - 304 + 133 ^ 65 + 19 - -1 + 57 ^ -" ".length())) <= -" ".length()) {
                    return;
                }
            } else {
                index = constants[23];
            }
        }
        Input.update();
        Input.clear();
    }
}
