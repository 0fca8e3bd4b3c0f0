package unnamed;

/**
 * The state a click is in when a double-click action is asked for (how many clicks, where).
 */
public interface ClickState {
}
