package unnamed;

/**
 * OnsetTimelines: the type its users hold, pass and cast to.
 */
public interface OnsetTimelines {
}
