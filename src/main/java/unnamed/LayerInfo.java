package unnamed;

/**
 * The layer a clip is drawn on.
 */
public interface LayerInfo {
}
