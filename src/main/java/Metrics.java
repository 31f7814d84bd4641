/**
 * Plain holder of thirteen public int fields with no behavior.
 */
public final class Metrics {
	public int first, second, third, fourth, fifth, sixth, seventh, eighth, ninth,
		tenth, eleventh, twelfth, thirteenth;
	/**
	 * Leaves every field at zero.
	 */
	public Metrics() {
	}
}
