/**
 * Stamps its creation time in milliseconds and groups segments, a short table, bounds entries and
 * a cursor.
 */
public final class Session {

    public long startTime;

    public long cursor = 0;

    public Segment[] segments;

    public short[] table;

    public Session() {
        startTime = System.currentTimeMillis();
    }

    public Bounds[] entries;

}
