package unnamed;

/**
 * The point in time a stretch of the selection is measured from.
 */
public interface TimeReference {
}
