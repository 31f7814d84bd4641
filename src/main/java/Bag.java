/**
 * Pairs a public Entry array with a separately kept int count.
 */
public final class Bag {
	public Entry[] items;
	public int count;
}
