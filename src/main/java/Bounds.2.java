/**
 * Plain mutable holder with no range checks. Every field starts at zero.
 */
public final class Bounds
{
  public int left;
  public int top;
  public int right;
  public int bottom;
  public int depth;
}
