public final class EncodedPageLoader extends EncodedBase {


    public EncodedPageLoader() {
        count = constants24[0];
        // narrow viewports get a smaller margin
        if (lessOrEqual(Viewport.width, constants24[1])) {
            count = constants24[2];
        }
        holder = new DataSourceHolder();
        holder.x = count + constants24[2];
        holder.y = Viewport.height - Layout.lineHeight - constants24[3];
        // constants24[4] is 2 and the left inset is count + constants24[2], so the holder keeps
        // equal insets on both sides.
        holder.width = Viewport.width - constants24[4] * (count + constants24[2]);
        holder.height = Layout.lineHeight + constants24[4];
        // constants24[5] is 1, so the holder always starts visible.
        holder.visible = constants24[5] != 0;
        extraSource = holder.source;
    }
    /**
     * Prepares the holder, decodes the text lines and positions the sources.
     */
    public final void load(final String cipher,
                           final DataSource bdc,
                           final int salt) {
        try {
            holder.loadText("");
            holder.loadCount(salt);
            // count << 1 is twice the margin. This width must match the one passed to drawLines in
            // store, or the lines would wrap differently than they are drawn.
            encodedStrings16 = StringDecoder.instance.decode(cipher, Viewport.width - (count << constants24[5]));
            primarySource = new DataSource(SourceRegistry.source, Viewport.getTag(), constants24[6], null);
            dataSource = bdc;
            // All three sources sit on one row, offset from the horizontal center. Any of them may
            // be null and is then skipped.
            if (isPresent(primarySource)) {
                primarySource.posX = Viewport.width / constants24[4] - constants24[7];
                primarySource.posY = Viewport.height - constants24[8];
            }
            if (isPresent(dataSource)) {
                dataSource.posX = Viewport.width / constants24[4] - constants24[9];
                dataSource.posY = Viewport.height - constants24[8];
            }
            if (isPresent(extraSource)) {
                extraSource.posX = Viewport.width / constants24[4] + constants24[10];
                extraSource.posY = Viewport.height - constants24[8];
            }
            // This is reached only if every step above succeeded. On an exception the trace is
            // printed and the previous loader stays active.
            Viewport.activeLoader = this;
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
    private static int[] constants24;

    /*
     * Horizontal margin on each side.
     */
    private int count;

    public DataSourceHolder holder;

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

    public final void update(final int value) {
        holder.handle(value);
        super.update(value);
    }
    private static boolean lessOrEqual(final int quantity, final int ready) {
        return quantity <= ready;
    }

    public final void store(final RenderContext data) {
        TextRenderer.drawLines(data,
                count,
                Viewport.height - constants24[11] - Layout.textOffset,
                Viewport.width - (count << constants24[5]),
                constants24[12],
                encodedStrings16,
                null);
        // The holder is drawn after the text, so it paints over it.
        holder.render(data);
        super.store(data);
    }



}
