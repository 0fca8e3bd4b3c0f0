package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The target a component builds: its nodes (ports and parameters) in the order they were added.
 */
public class Graph extends Target {
    private final List<Object> nodes = new ArrayList<>();

    protected Graph() {
    }

    public static Graph create() {
        return new Graph();
    }

    /** Adds the node after those already in the graph. */
    public void add(final Object node) {
        nodes.add(node);
    }
}
