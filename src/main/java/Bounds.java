/**
 * Mutable holder of four public edge coordinates and a depth, without behavior.
 */
public final class Bounds {

    public int left;

    public int top;

    public int right;

    public int bottom;

  public int depth;
}
