/*
 * Holds one sprite's attributes as public fields. A static table, set once when the class loads,
 * supplies the constructor's default flags and the shared length of the data and frameBytes
 * arrays.
 */
import javax.microedition.lcdui.Image;

public final class SpriteData {
    /**
     * Filled by the static initializer before any constructor can run, so the constructor can
     * always index it.
     */
    private static int[] constants;

    public String name;
    public byte id;
    public byte flags;
    public byte[] masks;
    public int width;
    public short offsetX;
    public byte height;
    public byte[] pixels;
    public byte[][] palettes;
    public byte[] data;
    public Frame[] frames;
    public Layer[] layers;
    public byte tileId;
    public Image[] images;
    public byte[][] frameBytes;

    static {
        initConstants();
    }

    public SpriteData() {
        this.flags = (byte)(constants[0]);
        // Only the outer array is created; each inner frame array stays null until something
        // assigns it.
        this.frameBytes = new byte[constants[1]][];
        this.data = new byte[constants[1]];
    }

    private static void initConstants() {
        constants = new int[2];
        constants[0] = (0xc8 ^ 0x9b) & ~(1 ^ 0x52);
        constants[1] = 0x94 ^ 0x90;
    }
}
