/**
 * Plain holder for an offset, a length and a label, with no behavior.
 */
public final class Header {
  public int offset;
  public int length;
  public String label;
}
