package unnamed;

/**
 * A floating window of a window group.
 */
public interface FloatWindow {
}
