package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.jgrapht.Graph;

/**
 * Filters a graph in place: each vertex the test refuses is removed, with its edges.
 */
public final class GraphFilter {

    private GraphFilter() {
    }

    public static <V, E> void apply(final Graph<V, E> graph, final Predicate<? super V> keep) {
        final List<V> refused = new ArrayList<>();
        for (final V vertex : graph.vertexSet()) {
            if (!keep.test(vertex)) {
                refused.add(vertex);
            }
        }
        graph.removeAllVertices(refused);
    }
}
