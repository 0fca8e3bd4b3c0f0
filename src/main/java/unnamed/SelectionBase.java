package unnamed;

/**
 * Base of the selection marker type; it declares nothing itself.
 */
public interface SelectionBase {
}
