/** The element type of SpriteData.frames; nothing fills them. */
public final class Frame {
}
