/*
 * Wraps an input stream and returns each byte bitwise inverted, using two values set once in the
 * static initializer before any instance reads.
 */
import java.io.IOException;
import java.io.InputStream;

public final class XorInputStream extends InputStream
{
    private final InputStream in;
    /**
     * Slot 0 holds -1, used both as the end-of-stream marker and as the all-ones XOR mask; slot 1
     * holds 255.
     */
    private static int[] values;
    
    static {
        initValues();
    }
    
    private static void initValues() {
        (XorInputStream.values = new int[2])[0] = -" ".length();
        XorInputStream.values[1] = 232 + 39 - 46 + 30;
    }
    
    public XorInputStream(final InputStream in) {
        this.in = in;
    }
    
    private static boolean equal(final int n, final int n2) {
        return n == n2;
    }
    
    // Inverts every byte of the wrapped stream; end of stream and read errors yield -1
    @Override
    public final int read() {
        try {
            final int read = this.in.read();
            // End of stream is passed through, because inverting -1 would give 0 and look like
            // data.
            if (equal(read, XorInputStream.values[0])) {
                return XorInputStream.values[0];
            }
            // For 0x0F, XOR with -1 gives 0xFFFFFFF0 and masking with 255 gives 0xF0, keeping
            // results within 0..255.
            return (read ^ XorInputStream.values[0]) & XorInputStream.values[1];
        }
        catch (final Exception ex) {
            return XorInputStream.values[0];
        }
    }

    // Closing the wrapper closes the wrapped stream.
    @Override
    public final void close() throws IOException {
        this.in.close();
    }
}
