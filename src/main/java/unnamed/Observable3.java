package unnamed;

/**
 * Common supertype of Listenable3; declares no members of its own.
 */
public interface Observable3 {
}
