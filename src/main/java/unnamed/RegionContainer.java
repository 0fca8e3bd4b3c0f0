package unnamed;

/**
 * A region that is its own root node (TimedRegion answers its container as its root node).
 */
public interface RegionContainer extends RootNode
{
}
