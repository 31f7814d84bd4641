/**
 * Builds a display label for a source by putting the size in place of "#" in the source's name
 * through TextUtil.replace, then caches it in label. If the source's kind matches one of the three
 * table entries, size/1000 as a float is used; otherwise the raw integer is used.
 */
public final class Anchor
{

    private String label;
    public int size;
    public Source source;

    private static int[] constantTable;

    public final String describe()
    {
        // The label is built only while it is still null, so later changes to size or source do
        // not change the cached value.
        if (isNull(label))
        {
            // these kinds show the raw size, all others show it divided by 1000
            if (notEqual(source.kind,
                    constantTable[0])
                    && notEqual(source.kind,
                    constantTable[1])
                    && notEqual(source.kind,
                    constantTable[2]))
            {
                label = TextUtil.replace(
                        source.name,
                        "#",
                        String.valueOf(size));
                if ((0xf6 ^ 0xbc ^ (0x36 ^ 0x79)) <= 0) {
                    return null;
                }
            } else
            {
                // Float division keeps the fraction, so a size of 2500 gives 2.5 and a size of
                // 1000 gives 1.0.
                float f = size / 1000F;
                label = TextUtil.replace(
                        source.name,
                        "#", String.valueOf(f));
            }
        }
        return label;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean notEqual(int i1, int i2) {
        return i1 != i2;
    }

    private static void initConstantTable()
    {
        constantTable = new int[3];
        constantTable[0] = 0x70 ^ 0x36 ^ (0x14 ^ 0x6c);
        constantTable[1] = 0xcf ^ 0x9e ^ (0xd1 ^ 0xc0);
        constantTable[2] = 0xef ^ 0xa9;
    }
    /**
     * Runs once when the class loads, so the table is filled before any describe call reads it.
     */
    static
    {
        initConstantTable();
    }
}
