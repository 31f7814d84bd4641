/**
 * Plain holder with public size, kind and mask fields, no behaviour.
 */
public final class Constants {
	public int size;
	public byte kind;
	public byte mask;
}
