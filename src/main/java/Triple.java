/**
 * Holds three public mutable ints, where the constructor may leave out limit.
 */
public final class Triple {
	public int count, size, limit;
    
    /**
     * Here limit keeps Java's default of zero.
     */
    public Triple(final int count, final int size) {
        this.count = count;
        this.size = size;
    }
    
    public Triple(final int count, final int size, final int limit) {
    	this.count = count;
        this.size = size;
        this.limit = limit;
	}
}
