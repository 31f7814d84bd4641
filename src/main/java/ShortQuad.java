/**
 * Mutable holder for four short values, assigned in argument order by its one constructor.
 */
public final class ShortQuad {
	public short first;

	public short second;

	public short third;

	public short fourth;

	public ShortQuad(short a, short b, short c, short d) {
		first = a;
		second = b;
		third = c;
		fourth = d;
	}
}
