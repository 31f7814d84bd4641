/**
 * Stores a name and a title, each wrapped by Fonts.regular at width 155 into line arrays. It keeps
 * the given keys and codes arrays without copying them, along with the weight, and widens the byte
 * offset into offsetX.
 */
public final class TextEntry {

	public String[] names;
	public String[] titles;
	public String[] keys;
	public short[] codes;
	public short weight;
	public int offsetX;

	public TextEntry(byte offset,
			   String name,
			   String title,
			   String[] keys,
			   short[] codes,
			   short weight) {
		offsetX = offset;
		names = Fonts.regular.wrap(
				name, 155
		);
		titles = Fonts.regular.wrap(
				title, 155
		);
		this.keys = keys;
		this.codes = codes;
		this.weight = weight;
	}

}
