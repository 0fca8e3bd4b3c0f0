package unnamed;

/**
 * A node of a tree that holds child nodes ({@link ContainerNode}): its children, whether it is a
 * leaf, and the node it hangs under. The containers that also stand for a descriptor's parameters
 * ({@link ParameterContainer}, {@link DocumentNodeParent}) add their members there.
 */
public interface NodeContainer {
    /** The children: an {@link IndexedCollection} for container nodes, a list for timed containers. */
    <T> T getChildren();

    boolean isLeaf();

    void setParent(ChildNode x);
}
