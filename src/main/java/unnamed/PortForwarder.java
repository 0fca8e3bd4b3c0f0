package unnamed;

/**
 * A node of a device graph that passes its input ports on to other nodes: the node and output an
 * input port resolves to, and the source a port falls back to when none does.
 */
public interface PortForwarder {
    ResolvedInput resolveInput(ConnectionGraph graph, int index);

    ConnectionSource getDefaultSource(int index);
}
