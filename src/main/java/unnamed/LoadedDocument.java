package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A document a document loader has read: a model object holding the root object of its file and
 * the header it was read with.
 */
public class LoadedDocument extends ModelObject {

    private final ModelObject content;
    private final DocumentHeader header;

    public LoadedDocument(final ModelObject content, final DocumentHeader header) {
        this.content = content;
        this.header = header;
    }

    /** The root object the document's file holds. */
    public ModelObject getContent() {
        return content;
    }

    public DocumentHeader getHeader() {
        return header;
    }
}
