package unnamed;

/**
 * Common supertype of GroupSource; declares no members of its own.
 */
public interface GroupSourceBase {
}
