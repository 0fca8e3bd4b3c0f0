package unnamed;

/**
 * Common supertype of Indexed; declares no members of its own.
 */
public interface IndexProvider {
}
