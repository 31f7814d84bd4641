import javax.microedition.lcdui.Graphics;

public final class EncodedPageLoader extends BaseScreen {


    public EncodedPageLoader() {
        margin = constants[0];
        // narrow viewports get a smaller margin
        if (lessOrEqual(App.screenWidth, constants[1])) {
            margin = constants[2];
        }
        field = new InputField();
        field.x = margin + constants[2];
        field.y = App.screenHeight - Layout.rowHeight - constants[3];
        // constants[4] is 2 and the left inset is margin + constants[2], so the field keeps
        // equal insets on both sides.
        field.width = App.screenWidth - constants[4] * (margin + constants[2]);
        field.height = Layout.rowHeight + constants[4];
        // constants[5] is 1, so the field always starts focused.
        field.focused = constants[5] != 0;
        rightHint = field.hint;
    }
    /**
     * Prepares the field, wraps the message into lines and places the soft keys.
     */
    public final void load(final String message,
                           final Hint center,
                           final int maxLength) {
        try {
            field.setText("");
            field.setMaxLength(maxLength);
            // margin << 1 is twice the margin. This width must match the one passed to drawLines in
            // paint, or the lines would wrap differently than they are drawn.
            lines = Fonts.regular.wrap(message, App.screenWidth - (margin << constants[5]));
            leftHint = new Hint(Hint.closeCaption, App.handler, constants[6], null);
            centerHint = center;
            // All three soft keys sit on one row, offset from the horizontal center. Any of them may
            // be null and is then skipped.
            if (isPresent(leftHint)) {
                leftHint.posX = App.screenWidth / constants[4] - constants[7];
                leftHint.posY = App.screenHeight - constants[8];
            }
            if (isPresent(centerHint)) {
                centerHint.posX = App.screenWidth / constants[4] - constants[9];
                centerHint.posY = App.screenHeight - constants[8];
            }
            if (isPresent(rightHint)) {
                rightHint.posX = App.screenWidth / constants[4] + constants[10];
                rightHint.posY = App.screenHeight - constants[8];
            }
            // This is reached only if every step above succeeded. On an exception the trace is
            // printed and the previous loader stays active.
            App.chain = this;
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
    private static int[] constants;

    /*
     * Horizontal margin on each side.
     */
    private int margin;

    public InputField field;

    private String[] lines;

     static {
        // The field declaration has no initializer, so this static block fills the table once at
        // class load, before any constructor reads it.
        initConstants();
     }
    private static void initConstants() {
        constants = new int[13];
        constants[0] = 140+149-142+40^23+50-16+90;
        constants[1] = (0x26^0x39)+(0x69^0x55)-(0x10^0x5B)+(82+120-133+91);
        constants[2] = 4^0xE;
        constants[3] = 31+96-6+7^37+91-(-18)+25;
        constants[4] = "  ".length();
        constants[5] = " ".length();
        constants[6] = ~0x14D&0x23FF;
        constants[7] = 8+158-160+154;
        constants[8] = 0x22^0x38^(0x38^0x3F)&~(0x1B^0x1C);
        constants[9] = 0xA7^0x84;
        constants[10] = 176+112-50+5^123+128-218+138;
        constants[11] = 0x2D^0x60;
        constants[12] = (0x44^0x6F)^(0xD0^0xBE);
    }

    private static boolean isPresent(final Object o) {
    	
        return o != null;
    }

    public final void reset() {
        
        field.clear();
        super.reset();
    }

    public final void keyPressed(final int key) {
        field.handleKey(key);
        super.keyPressed(key);
    }
    private static boolean lessOrEqual(final int a, final int b) {
        return a <= b;
    }

    public final void paint(final Graphics g) {
        TextPanel.drawLines(g,
                margin,
                App.screenHeight - constants[11] - Layout.barHeight,
                App.screenWidth - (margin << constants[5]),
                constants[12],
                lines,
                null);
        // The field is drawn after the text, so it paints over it.
        field.draw(g);
        super.paint(g);
    }



}
