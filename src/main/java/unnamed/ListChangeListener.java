package unnamed;

/**
 * A listener on a list's items (an {@link ActionRef}), added to an {@link IndexedCollection} by
 * addChangeListener.
 */
public interface ListChangeListener extends ActionRef {
}
