package unnamed;

/**
 * Root of a tagged type. It has no members; Tagged7 builds on it.
 */
public interface Taggable2
{
}
