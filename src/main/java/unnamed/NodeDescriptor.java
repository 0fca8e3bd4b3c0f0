package unnamed;

/**
 * Descriptor of the document nodes (AbstractDocumentNode6 returns INSTANCE as its type, object
 * and serial descriptor); the engine object kinds and the document values are kinds of it,
 * and a kind of resource type (the stereo label types are engine object kinds that
 * AbstractRamonaObject2 hands back as resource types) and, as AbstractDocumentNode6 hands its
 * default state out as one, a folder result kind. It has no id of its own, so it
 * registers with id 0.
 */
public class NodeDescriptor<T> extends FolderResBase<T> implements SerialDescriptor, ResourceRef3 {
    public static final NodeDescriptor<Object> INSTANCE = new NodeDescriptor<Object>("node", 0);

    protected NodeDescriptor(final String name, final int id) {
        super(name, id);
    }
}
