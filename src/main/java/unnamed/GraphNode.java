package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    /** The parameters the node was given, in the order they were added. */
    private final List<Object> parameters = new ArrayList<>();

    /** Adds a parameter to the node. */
    protected void addParameter(final Object parameter) {
        parameters.add(parameter);
    }

    /** The node's parameters, in the order they were added. */
    public List<Object> getNodeParameters() {
        return Collections.unmodifiableList(parameters);
    }

    /** Forgets the node's parameters, before they are set up anew. */
    protected void clearParameters() {
        parameters.clear();
    }
}
