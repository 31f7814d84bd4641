public final class Query {
    public final Hint dataSource;
    public final int count;
    public final String label;
    
    /**
     * Arguments are stored as given, with no null or range checks.
     */
    public Query(final Hint dataSource, final int cnt, final String lbl) {
        this.dataSource = dataSource;
        count = cnt;
        label = lbl;
    }
}
