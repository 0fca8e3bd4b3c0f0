package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A document that holds the files it refers to as referenced-file entries, within the session
 * (the project) it is open in.
 */
public abstract class DocumentModel extends ModelObject {
    protected DocumentModel() {
    }

    /** The project the document is open in. */
    public abstract Project2 getSession();

    /** Takes the entry out of the document; release drops the file it owns as well. */
    public abstract void removeReferencedFile(ReferencedFileDocument file, boolean release);
}
