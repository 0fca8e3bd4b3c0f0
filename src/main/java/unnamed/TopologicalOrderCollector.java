package unnamed;

import java.util.List;

import org.jgrapht.event.TraversalListenerAdapter;
import org.jgrapht.event.VertexTraversalEvent;

/**
 * Adds each vertex of a latency graph to a list as a traversal of that graph reaches it, so a
 * topological iteration leaves the vertices in topological order.
 */
public class TopologicalOrderCollector extends TraversalListenerAdapter {
    private final LatencyGraph graph;
    private final List vertices;

    public TopologicalOrderCollector(LatencyGraph graph, List vertices) {
        this.graph = graph;
        this.vertices = vertices;
    }

    @Override
    public void vertexTraversed(VertexTraversalEvent event) {
        this.vertices.add(event.getVertex());
    }
}
