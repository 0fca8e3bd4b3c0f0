package unnamed;

/**
 * What an error report tells of a latency graph that could not be balanced: its vertex and edge
 * counts, read when the report is written.
 */
public class GraphErrorDetails {
    private final LatencyGraph graph;

    public GraphErrorDetails(final LatencyGraph graph) {
        this.graph = graph;
    }

    public LatencyGraph getGraph() {
        return graph;
    }

    @Override
    public String toString() {
        return graph.vertexSet().size() + " vertices, " + graph.edgeSet().size() + " edges";
    }
}
