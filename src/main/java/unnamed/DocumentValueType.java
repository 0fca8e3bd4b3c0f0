package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class DocumentValueType extends NodeDescriptor {
    public static final DocumentValueType INSTANCE = new DocumentValueType();

    private DocumentValueType() {
        super("document_value", 0);
    }
}
