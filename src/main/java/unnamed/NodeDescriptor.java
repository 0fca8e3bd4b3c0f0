package unnamed;

/**
 * Descriptor of the document nodes (AbstractDocumentNode6 returns INSTANCE as its type, object
 * and serial descriptor). The first commit gives no id, so it registers with id 0.
 */
public class NodeDescriptor extends ObjectDescriptor implements SerialDescriptor, ResourceRef3 {
    public static final NodeDescriptor INSTANCE = new NodeDescriptor();

    private NodeDescriptor() {
        super("node", 0);
    }
}
