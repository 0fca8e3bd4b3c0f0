package unnamed;

/**
 * The object that simple property nodes (SimpleNodeA, SimpleNodeB) are bound to.
 */
public interface SimpleNodeOwner
{
}
