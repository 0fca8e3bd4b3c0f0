package unnamed;

/**
 * The view a selection behaviour builds for a selection of its items.
 */
public interface SelectionView {
}
