package unnamed;

/**
 * The descriptor of the document wrappers that a window group and a detail editor keep. Name and id are its own.
 */
public class DocumentWrapperDescriptor extends ItemDescriptor {
    public static final DocumentWrapperDescriptor INSTANCE = new DocumentWrapperDescriptor();

    private DocumentWrapperDescriptor() {
        super("document_wrapper_descriptor", 24907);
    }
}
