package unnamed;

/**
 * The signal graph a destination node stands for, known by its name (a MIDI destination graph's
 * "Graph dummy", as the dummy audio graph names itself).
 */
public final class NodeGraph {
    private final String name;

    private NodeGraph(final String name) {
        this.name = name;
    }

    /** A graph known by the name. */
    public static NodeGraph create(final String name) {
        return new NodeGraph(name);
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
