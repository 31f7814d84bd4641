/**
 * Plain holder of three public fields, with no constructor or checks.
 */
public final class Record {
  public byte tag;
  public short flags;
  public byte kind;
}
