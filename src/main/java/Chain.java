/*
 * A two-field input screen: setLabels positions both InputFields after their labels, and setup
 * clears them, wraps the message and registers the screen as App.chain. setup's wrap width uses
 * the padding that setLabels sets, so setLabels should run first. Each update chooses the selected
 * field from two key states or a tap, keyPressed routes keys to that field, and paint draws the
 * message panel above the two labelled fields.
 */
import javax.microedition.lcdui.Graphics;

public final class Chain
        extends BaseScreen
        implements Handler {
    private int lineCount;
    private String[] lines;
    /**
     * Pixel width of the wider label; both fields start past it.
     */
    private int labelWidth;
    private int padding;
    /**
     * 0 selects the first field and 1 the second; update changes it and setLabels resets it to 0.
     */
    private int selected;
    public InputField firstField;
    public InputField secondField;

    /**
     * Every id and data value is ignored.
     */
    public final void handle(int id,
            Object data) {}

    public final void setLabels(String firstLabel,
            String secondLabel) {
        int width;
        // both fields start right after the wider of the two labels
        if (Fonts.regular.stringWidth(firstLabel) > Fonts.regular.stringWidth(secondLabel)) {
            width = Fonts.regular.stringWidth(firstLabel);
        } else {
            width = Fonts.regular.stringWidth(secondLabel);
        }
        labelWidth = width;
        // Screens 176 px wide or narrower get 10 px padding instead of 40. With width 176 and a 50
        // px label, a field gets x = 10+50+10 = 70 and width 176-20-50-20 = 86, ending 20 px from
        // the right edge.
        padding = 40;
        selected = 0;
        if (App.screenWidth <= 176) {
            padding = 10;
        }
        firstField.x = padding + labelWidth + 10;
        // The second field's y is rowHeight+7 below this one, and each field is rowHeight+2 tall,
        // which leaves a 5 px gap.
        firstField.y = App.screenHeight - 2 * Layout.rowHeight - 50;
        firstField.width = App.screenWidth - 2 * padding - labelWidth - 20;
        firstField.height = Layout.rowHeight + 2;
        firstField.focused = true;
        firstField.label = firstLabel;
        secondField.x = padding + labelWidth + 10;
        secondField.y = App.screenHeight - Layout.rowHeight - 43;
        secondField.width = App.screenWidth - 2 * padding - labelWidth - 20;
        secondField.height = Layout.rowHeight + 2;
        secondField.label = secondLabel;
        rightHint = firstField.hint;
    }

    public final void setup(String message,
            Hint left,
            Hint center,
            int firstMaxLength, int secondMaxLength) {
        firstField.setText("");
        firstField.setMaxLength(firstMaxLength);
        secondField.setText("");
        secondField.setMaxLength(secondMaxLength);
        lines = Fonts.regular.wrap(message, App.screenWidth - padding * 3);
        // Uses the same width as the wrap above, so lineCount matches lines and sizes the panel in
        // paint.
        lineCount = Fonts.regular.splitLines(message, App.screenWidth - padding * 3).size();
        leftHint = left;
        centerHint = center;
        App.chain = this;
    }

    public Chain() {
        firstField = new InputField();
        secondField = new InputField();
    }

    public final void keyPressed(int key) {
        if (selected == 0) {
            firstField.handleKey(key);
        } else {
            secondField.handleKey(key);
        }
        // The field sees the key before the base screen does.
        super.keyPressed(key);
    }

    public final void update() {
        if (App.keyStates[2]) {
            selected = 0;
        }
        if (App.keyStates[8]) {
            selected = 1;
        }
        if (selected == 0) {
            firstField.focused = true;
            secondField.focused = false;
            rightHint = firstField.hint;
            firstField.onFocus();
        } else {
            firstField.focused = false;
            secondField.focused = true;
            rightHint = secondField.hint;
            secondField.onFocus();
        }
        // a tap on a field moves the focus to it
        if (App.touchSupported && App.pointerPressed && App.pointerReleased) {
            if (App.pointerIn(firstField.x, firstField.y, firstField.width, firstField.height)) {
                selected = 0;
            }
            if (App.pointerIn(secondField.x, secondField.y, secondField.width, secondField.height)) {
                selected = 1;
            }
        }
        // hints along the bottom edge of the screen
        if (leftHint != null) {
            leftHint.posX = App.screenWidth / 2 - 160;
            leftHint.posY = App.screenHeight - 26;
        }
        if (centerHint != null) {
            centerHint.posX = App.screenWidth / 2 - 35;
            centerHint.posY = App.screenHeight - 26;
        }
        if (rightHint != null) {
            rightHint.posX = App.screenWidth / 2 + 88;
            rightHint.posY = App.screenHeight - 26;
        }
        super.update();
    }

    public final void paint(Graphics context) {
        // Each line adds 13 px of height and moves the top up by 13 px, so the bottom always stays
        // at screenHeight - 5 - barHeight.
        TextPanel.drawLines(context,
                padding,
                App.screenHeight - 85 - Layout.barHeight - lineCount * 13,
                App.screenWidth - (padding << 1),
                80 + lineCount * 13,
                lines,
                null);
        Fonts.regular.drawString(context,
                firstField.label + ": ",
                firstField.x - labelWidth - 5,
                firstField.y + 5, 0);
        firstField.draw(context);
        // Restores a full-screen clip so the second label is drawn whatever clip the first field's
        // draw left.
        context.setClip(0, 0, App.screenWidth, App.screenHeight);
        Fonts.regular.drawString(context,
                secondField.label + ": ",
                secondField.x - labelWidth - 5,
                secondField.y + 5, 0);
        secondField.draw(context);
        super.paint(context);
    }
}
