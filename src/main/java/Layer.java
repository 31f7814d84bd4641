/** The element type of SpriteData.layers; nothing fills them. */
public final class Layer {
}
