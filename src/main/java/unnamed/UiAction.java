package unnamed;

/**
 * An action of the user interface that a button runs, found by its name. Held and passed on by
 * ChannelStripView, which call no members on it.
 */
public interface UiAction {
}
