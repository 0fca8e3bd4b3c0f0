package unnamed;

/**
 * A node of a project's track tree: a track inside a group.
 */
public interface TrackGroupNode {
}
