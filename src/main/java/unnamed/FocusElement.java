package unnamed;

/**
 * An element that can take the selection focus.
 */
public interface FocusElement {
}
