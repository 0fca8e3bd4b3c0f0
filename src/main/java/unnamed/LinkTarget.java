package unnamed;

/**
 * What a parameter is linked to (resource links among them); it declares nothing itself.
 */
public interface LinkTarget {
}
