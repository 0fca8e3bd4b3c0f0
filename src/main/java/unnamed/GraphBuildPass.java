package unnamed;

/**
 * The passes in which a document is walked to build its latency graph: first every object is
 * added as a node, then the connections become edges, then orphan nodes are fixed and each
 * track's monitoring ability is updated.
 */
public enum GraphBuildPass {
    OBJECTS,
    CONNECTIONS,
    FIX_ORPHANS_AND_UPDATE_CAN_MONITOR_TRACKS
}
