package unnamed;

/**
 * Root of the versioned item types. It has no members; VersionedItem builds on it.
 */
public interface VersionHolder
{
}
