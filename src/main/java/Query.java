/**
 * Holds a hint, count and label, each final and set once by the constructor.
 */
public final class Query {
    public final Hint hint;
    public final int count;
    public final String label;
    
    public Query(final Hint hint, final int cnt, final String lbl) {
        this.hint = hint;
        count = cnt;
        label = lbl;
    }
}
