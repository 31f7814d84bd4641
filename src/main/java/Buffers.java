/**
 * Holds two short arrays and three byte arrays as public fields, with no logic.
 */
public final class Buffers {
  public short[] shorts1;
  public byte[] bytes1;
  public byte[] bytes2;
  public short[] shorts2;
  public byte[] bytes3;
}
