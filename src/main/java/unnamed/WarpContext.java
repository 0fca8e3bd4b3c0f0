package unnamed;

/**
 * A context whose times are warped through the track view's viewport before a warp source maps them.
 */
public interface WarpContext extends Context {
}
