/**
 * Holds one point as three short coordinates, each int argument keeping only its low 16 bits, plus
 * tag and a kind byte set from a static value.
 */
public final class Vertex {
    public short x, y, z;
    public byte tag;

    public Vertex(int x, int y, int z) {
        this.x = (short) x;
        this.y = (short) y;
        this.z = (short) z;
    }

    public byte kind = (byte) constants[0];


    private static int[] constants;
    static {
        initStatics();
    }
    private static void initStatics() {
        constants = new int[1];
        constants[0] = (0xAB ^ 0xB0) & ~(0xDE ^ 0xC5);
    }
}
