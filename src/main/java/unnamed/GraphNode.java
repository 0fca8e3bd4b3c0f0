package unnamed;

/**
 * Base of the nodes of a signal graph (sources, destinations, processors of a track).
 */
public abstract class GraphNode extends Bounded {
    /** The object the node refers to (a destination graph's source), or null until set. */
    private ObjectReference reference;

    public ObjectReference getReference() {
        return reference;
    }

    public void setReference(final ObjectReference reference) {
        this.reference = reference;
    }
}
