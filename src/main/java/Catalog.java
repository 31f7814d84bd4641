/**
 * Plain mutable holder grouping a text value, an Item array and an int total.
 */
public final class Catalog {

	public String text;
	public Item[] items;
	public int total;
}
