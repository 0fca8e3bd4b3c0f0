package unnamed;

/**
 * The viewport model type its users pass around: the viewport a ruler zooms its content into.
 */
public interface ViewportModel {
    /** The height of the viewport, in pixels. */
    long getHeight();

    /** The values the viewport runs along, from the lower to the upper edge. */
    NumericValue getAxis();
}
