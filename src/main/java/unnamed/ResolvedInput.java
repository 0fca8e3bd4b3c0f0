package unnamed;

/**
 * The node and output index an input port of a forwarding node resolves to; the node is null when
 * none feeds it.
 */
public interface ResolvedInput {
    ProcessingNode getNode();

    int getIndex();
}
