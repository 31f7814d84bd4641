/**
 * Builds a decoder from the shared static sources array, storing length and mask and scaling
 * stride by a divisor set once at class load.
 */
public final class Decoder {

    public Source source;

    private static int[] divisors;

    public int count;

    public short mask;

    public static Source[] sources;

    public int stride;

    static {
        initDivisors();
    }

    public Decoder(byte offsetX, int length, int stride, short mask) {
        // The sources array must be assigned first, and a negative offsetX throws.
        source = sources[offsetX];
        count = length;
        // Integer division truncates: stride 2500 gives 2, and any stride below 1000 gives 0.
        this.stride = stride / divisors[0];
        this.mask = mask;
    }

    static private void initDivisors() {
        divisors = new int[1];
        // evaluates to 1000
        divisors[0] = ~0x6802 & 0x6bea;
    }

}
