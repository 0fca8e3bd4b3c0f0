package unnamed;

/**
 * Base of the section marker type; it declares nothing itself.
 */
public interface MarkerNode {
}
