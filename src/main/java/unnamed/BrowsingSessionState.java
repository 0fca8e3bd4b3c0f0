package unnamed;

/**
 * BrowsingSessionState: the type its users hold, pass and cast to.
 */
public interface BrowsingSessionState {
}
