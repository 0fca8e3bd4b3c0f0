package unnamed;

/**
 * Root of the value node types. It has no members; ValueNode2 builds on it.
 */
public interface ValueNodeBase
{
}
