package unnamed;

/**
 * Root of the value holder types. It has no members; ValueHolder4 builds on it.
 */
public interface ValueHolderBase
{
}
