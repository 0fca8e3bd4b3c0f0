package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.jgrapht.Graph;
import org.jgrapht.alg.shortestpath.DijkstraShortestPath;
import org.jgrapht.graph.DefaultDirectedGraph;
import org.jgrapht.graph.DefaultEdge;

/**
 * The signal flow of a project as a directed graph: ports, routings, device chains, mixers and sends
 * are its nodes, and each connection runs from the node sending the signal to the one receiving
 * it. Tracks build it in passes and read from it whether a path exists (feedback) and the level
 * (depth along the signal flow) of their nodes.
 */
public class SignalGraph {

    private final Graph<Object, DefaultEdge> graph = new DefaultDirectedGraph<>(DefaultEdge.class);
    private final boolean includesInactive;
    private final Map<Object, Integer> levels = new HashMap<>();

    /**
     * @param includesInactive whether inactive connections (such as disabled post-fader sends) are
     *        part of the graph
     */
    public SignalGraph(final boolean includesInactive) {
        this.includesInactive = includesInactive;
    }

    public boolean includesInactive() {
        return includesInactive;
    }

    public void addNode(final Object node) {
        graph.addVertex(node);
        levels.clear();
    }

    /** Connects from to to, adding either node that is not in the graph yet. */
    public void connect(final Object from, final Object to) {
        graph.addVertex(from);
        graph.addVertex(to);
        if (!from.equals(to)) {
            graph.addEdge(from, to);
        }
        levels.clear();
    }

    public boolean containsVertex(final Object node) {
        return graph.containsVertex(node);
    }

    /** True when the signal of from reaches to. */
    public boolean hasPath(final Object from, final Object to) {
        if (!graph.containsVertex(from) || !graph.containsVertex(to)) {
            return false;
        }
        return from.equals(to) || new DijkstraShortestPath<>(graph).getPath(from, to) != null;
    }

    /** The number of connections on the longest path leading to node; 0 for a node nothing feeds. */
    public int levelOf(final Object node) {
        if (!graph.containsVertex(node)) {
            return 0;
        }
        final Integer known = levels.get(node);
        if (known != null) {
            return known;
        }
        // Marks the node while its inputs are measured, so a feedback loop ends there.
        levels.put(node, 0);
        int level = 0;
        for (final DefaultEdge edge : graph.incomingEdgesOf(node)) {
            level = Math.max(level, levelOf(graph.getEdgeSource(edge)) + 1);
        }
        levels.put(node, level);
        return level;
    }

    /**
     * The level of node, or with atInputs the level its signal arrives with: the highest level
     * among the nodes feeding it.
     */
    public int levelOf(final Object node, final boolean atInputs) {
        if (!atInputs || !graph.containsVertex(node)) {
            return levelOf(node);
        }
        int level = 0;
        for (final DefaultEdge edge : graph.incomingEdgesOf(node)) {
            level = Math.max(level, levelOf(graph.getEdgeSource(edge)));
        }
        return level;
    }
}
