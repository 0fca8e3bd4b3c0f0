package unnamed;

/**
 * The kind of the documents that components lie in: the result of the component descriptor's
 * get_document action refers to one. The first commit names it DocumentType, which in this package
 * is the enumeration of document file types, and gives neither its id nor its members, so it
 * registers with id 0 and declares none of its own.
 */
public class DocumentDescriptor extends ItemDescriptor {
    public static final DocumentDescriptor INSTANCE = new DocumentDescriptor();

    private DocumentDescriptor() {
        super("document", 0);
    }
}
