package unnamed;

/**
 * The descriptor of a plain copyable node ({@link CopyableNode}): the node's descriptor, node
 * descriptor, kind and factory all are this one. Its name follows
 * the class name as its siblings' do, and 31900 is an id no other class uses.
 */
public class BasicNodeDescriptor extends NodeDescriptor<Object> implements KindDescriptor {
    public static final BasicNodeDescriptor DEFAULT = new BasicNodeDescriptor();

    private BasicNodeDescriptor() {
        super("basic_node", 31900);
    }
}
