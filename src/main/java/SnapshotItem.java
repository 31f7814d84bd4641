/** The element type of Snapshot.items; nothing fills them. */
public final class SnapshotItem {
}
