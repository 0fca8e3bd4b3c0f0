package unnamed;

/**
 * Phase of building a latency graph from the connection graph: the nodes first, then the
 * connections between them.
 */
public enum BuildPhase {
    OBJECTS,
    CONNECTIONS
}
