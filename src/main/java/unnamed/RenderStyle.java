package unnamed;

/**
 * The style a clip is drawn in.
 */
public interface RenderStyle {
}
