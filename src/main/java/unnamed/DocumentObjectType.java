package unnamed;

/**
 * Descriptor read by the classes that return it as their descriptor. It has neither an id nor
 * members, so it registers with id 0 and declares none of its own.
 */
public class DocumentObjectType extends ItemDescriptor implements ObjectKind {
    public static final DocumentObjectType DEFAULT = new DocumentObjectType();

    private DocumentObjectType() {
        super("document_object", 0);
    }
}
