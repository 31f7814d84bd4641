import javax.microedition.lcdui.Graphics;

public final class EncodedPageLoader extends BaseScreen {


    public EncodedPageLoader() {
        count = constants24[0];
        // narrow viewports get a smaller margin
        if (lessOrEqual(App.screenWidth, constants24[1])) {
            count = constants24[2];
        }
        holder = new InputField();
        holder.x = count + constants24[2];
        holder.y = App.screenHeight - Layout.rowHeight - constants24[3];
        // constants24[4] is 2 and the left inset is count + constants24[2], so the holder keeps
        // equal insets on both sides.
        holder.width = App.screenWidth - constants24[4] * (count + constants24[2]);
        holder.height = Layout.rowHeight + constants24[4];
        // constants24[5] is 1, so the holder always starts visible.
        holder.focused = constants24[5] != 0;
        rightHint = holder.hint;
    }
    /**
     * Prepares the holder, decodes the text lines and positions the sources.
     */
    public final void load(final String cipher,
                           final Hint bdc,
                           final int salt) {
        try {
            holder.setText("");
            holder.setMaxLength(salt);
            // count << 1 is twice the margin. This width must match the one passed to drawLines in
            // store, or the lines would wrap differently than they are drawn.
            encodedStrings16 = Fonts.regular.wrap(cipher, App.screenWidth - (count << constants24[5]));
            leftHint = new Hint(Hint.closeCaption, App.handler, constants24[6], null);
            centerHint = bdc;
            // All three sources sit on one row, offset from the horizontal center. Any of them may
            // be null and is then skipped.
            if (isPresent(leftHint)) {
                leftHint.posX = App.screenWidth / constants24[4] - constants24[7];
                leftHint.posY = App.screenHeight - constants24[8];
            }
            if (isPresent(centerHint)) {
                centerHint.posX = App.screenWidth / constants24[4] - constants24[9];
                centerHint.posY = App.screenHeight - constants24[8];
            }
            if (isPresent(rightHint)) {
                rightHint.posX = App.screenWidth / constants24[4] + constants24[10];
                rightHint.posY = App.screenHeight - constants24[8];
            }
            // This is reached only if every step above succeeded. On an exception the trace is
            // printed and the previous loader stays active.
            App.chain = this;
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
    private static int[] constants24;

    /*
     * Horizontal margin on each side.
     */
    private int count;

    public InputField holder;

    private String[] encodedStrings16;

     static {
        // The field declaration has no initializer, so this static block fills the table once at
        // class load, before any constructor reads it.
        initConstants();
     }
    private static void initConstants() {
        constants24 = new int[13];
        constants24[0] = 140+149-142+40^23+50-16+90;
        constants24[1] = (0x26^0x39)+(0x69^0x55)-(0x10^0x5B)+(82+120-133+91);
        constants24[2] = 4^0xE;
        constants24[3] = 31+96-6+7^37+91-(-18)+25;
        constants24[4] = "  ".length();
        constants24[5] = " ".length();
        constants24[6] = ~0x14D&0x23FF;
        constants24[7] = 8+158-160+154;
        constants24[8] = 0x22^0x38^(0x38^0x3F)&~(0x1B^0x1C);
        constants24[9] = 0xA7^0x84;
        constants24[10] = 176+112-50+5^123+128-218+138;
        constants24[11] = 0x2D^0x60;
        constants24[12] = (0x44^0x6F)^(0xD0^0xBE);
    }

    private static boolean isPresent(final Object datasource) {
    	
        return datasource != null;
    }

    public final void reset() {
        
        holder.clear();
        super.reset();
    }

    public final void keyPressed(final int value) {
        holder.handleKey(value);
        super.keyPressed(value);
    }
    private static boolean lessOrEqual(final int quantity, final int ready) {
        return quantity <= ready;
    }

    public final void paint(final Graphics data) {
        TextPanel.drawLines(data,
                count,
                App.screenHeight - constants24[11] - Layout.barHeight,
                App.screenWidth - (count << constants24[5]),
                constants24[12],
                encodedStrings16,
                null);
        // The holder is drawn after the text, so it paints over it.
        holder.draw(data);
        super.paint(data);
    }



}
