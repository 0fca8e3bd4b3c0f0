package unnamed;

/**
 * Child position. Held and passed on by ChangeListener, which call no members on it.
 */
public interface ChildPosition {
}
