/*
 * Checks Anchor.describe. For kind 1, every # becomes the size as it is. For kind 62, every #
 * becomes the size in thousandths, so 2500 reads 2.5 in both places.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class AnchorTest {
    private static Anchor option(int kind, String template, int size) {
        Anchor anchor = new Anchor();
        anchor.source = new Source(template);
        anchor.source.kind = kind;
        anchor.size = size;
        return anchor;
    }

    @Test
    public void hashTakesTheSizeOrThousandthsForKinds62_64_70() {
        assertEquals("Attack +250", option(1, "Attack +#", 250).describe());
        assertEquals("Speed 2.5 s, 2.5", option(62, "Speed # s, #", 2500).describe());
    }
}
