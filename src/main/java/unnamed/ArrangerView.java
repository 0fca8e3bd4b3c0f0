package unnamed;

/**
 * The arranger a notes timeline is shown over: the layer whose renderers draw over its tracks.
 */
public interface ArrangerView {
    OverlayLayer getOverlayLayer();
}
