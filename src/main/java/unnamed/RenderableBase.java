package unnamed;

/**
 * Base type of renderable items; it declares nothing itself.
 */
public interface RenderableBase {
}
