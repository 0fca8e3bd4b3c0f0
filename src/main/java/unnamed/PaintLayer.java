package unnamed;

/**
 * The layer items are painted into.
 */
public interface PaintLayer {
}
