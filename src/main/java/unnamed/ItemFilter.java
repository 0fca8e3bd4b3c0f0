package unnamed;

/**
 * Tells which items a view or an operation takes: an item, or the encoded index standing for it.
 */
@FunctionalInterface
public interface ItemFilter {
    boolean matches(Object item);
}
