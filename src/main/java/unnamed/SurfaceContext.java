package unnamed;

/**
 * The context a control surface item is made in; it makes references to content items.
 */
public interface SurfaceContext {
	ContentItemRef createItemRef(String key, String label, Object location);
}
