package unnamed;

/**
 * A node of the latency graph that takes signal without passing it on (the graph recognises it by
 * its type): the sink a parameterized device holds beside its target and source.
 */
public interface SinkNode {
    /** Places the node in the device under the device's field that holds it. */
    void setParent(Relationship field, com.drarovan.ramona.core.ModelObject device);
}
