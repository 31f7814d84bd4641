/** The element type of EntryGroup's arrays; nothing fills them. */
public final class GroupEntry {
}
