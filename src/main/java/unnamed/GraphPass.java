package unnamed;

/**
 * The passes a signal graph is built in: first every node is added, then the connections, then a
 * last pass fixes orphaned nodes and decides which tracks may monitor their input.
 */
public enum GraphPass {
    OBJECTS,
    CONNECTIONS,
    FIX_ORPHANS_AND_UPDATE_CAN_MONITOR_TRACKS
}
