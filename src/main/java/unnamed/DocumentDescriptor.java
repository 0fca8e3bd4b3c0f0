package unnamed;

/**
 * The kind of the documents that components lie in: the result of the component descriptor's
 * get_document action refers to one. Not DocumentType, which in this package is the enumeration of
 * document file types. It has neither an id nor members, so it
 * registers with id 0 and declares none of its own.
 */
public class DocumentDescriptor extends ItemDescriptor {
    public static final DocumentDescriptor INSTANCE = new DocumentDescriptor();

    private DocumentDescriptor() {
        super("document", 0);
    }
}
