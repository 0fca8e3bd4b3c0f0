package unnamed;

/**
 * Describes a vertex of a latency graph in a log message: its name for messages and, on request,
 * the delay the graph gives it.
 */
final class GraphFormatter {
    private GraphFormatter() {
    }

    static String describe(final LatencyGraph graph, final AbstractBase vertex, final boolean withDelay) {
        final String name = vertex.getDebugName();
        return withDelay ? name + " (delay " + graph.getDelay(vertex) + ")" : name;
    }
}
