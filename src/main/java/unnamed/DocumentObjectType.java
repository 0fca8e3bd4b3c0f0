package unnamed;

/**
 * Descriptor read by the first-commit classes that return it as their descriptor. The first commit
 * gives neither its id nor its members, so it registers with id 0 and declares none of its own.
 */
public class DocumentObjectType extends ItemDescriptor implements ObjectKind {
    public static final DocumentObjectType DEFAULT = new DocumentObjectType();

    private DocumentObjectType() {
        super("document_object", 0);
    }
}
