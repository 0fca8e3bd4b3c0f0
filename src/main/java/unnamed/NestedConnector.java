package unnamed;

/**
 * The connector of a clip nested inside another clip, handed along with a secondary clip.
 */
public interface NestedConnector extends PathConnector {
}
