package unnamed;

/**
 * The structure node of a track group inside a document structure.
 */
public interface TrackGroupStructureNode {
}
