/**
 * Holds record data; the constructor sets seven fields, widening the byte offsetX to int, and
 * leaves tag, flags and kind at zero.
 */
public final class Record {
  public byte tag;
  public short flags;
  public byte kind;

	public int offsetX;
	public int limit;
	public String name;
	public String label;
	public int size;
	public int index;
	public int count;
	public Record(byte offsetX, int count, int index, String name, String label, int size, int limit)
	{
		this.count = count;
		this.index = index;
		this.offsetX = offsetX;
		this.name = name;
		this.label = label;
		this.size = size;
		this.limit = limit;
	}
}
