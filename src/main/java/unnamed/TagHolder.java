package unnamed;

/**
 * Root of the tagged item types. It has no members; TaggedItem builds on it.
 */
public interface TagHolder
{
}
