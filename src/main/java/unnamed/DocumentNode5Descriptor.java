package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class DocumentNode5Descriptor extends ObjectDescriptor implements DocumentNodeDescriptor {
    public static final DocumentNode5Descriptor INSTANCE = new DocumentNode5Descriptor();

    private DocumentNode5Descriptor() {
        super("document_node5", 0);
    }
}
