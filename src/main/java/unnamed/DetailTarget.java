package unnamed;

/**
 * A selection kind whose items are drawn in the detail view.
 */
public interface DetailTarget {
}
