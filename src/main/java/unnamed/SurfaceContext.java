package unnamed;

/**
 * The context a control surface item is made in.
 */
public interface SurfaceContext {
}
