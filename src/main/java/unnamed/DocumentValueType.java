package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class DocumentValueType extends NodeDescriptor {
    public static final DocumentValueType INSTANCE = new DocumentValueType();

    private DocumentValueType() {
        super("document_value", 0);
    }
}
