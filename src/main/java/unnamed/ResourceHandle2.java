package unnamed;

/**
 * Common supertype of Labelled; declares no members of its own.
 */
public interface ResourceHandle2 {
}
