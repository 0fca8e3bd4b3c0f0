package unnamed;

/**
 * The kind of label a note editor paints over a track's connectors: the lane source whose display
 * flags the label's view takes (as a Template does for an automation lane view).
 */
public interface LabelKind extends LaneSource {
}
