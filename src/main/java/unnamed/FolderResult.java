package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import java.io.File;

/**
 * A folder of the browser results: it is shown under a name and lists what its query matches.
 */
public abstract class FolderResult extends SortableItem {
    /** The name the folder is shown under. */
    protected String name;

    /** The query whose matches the folder lists. */
    protected Query query;

    /** The first step of a create method: the folder takes its name and query. */
    protected void initialize(final String name, final Query query) {
        super.initialize();
        this.name = name;
        this.query = query;
    }

    /** Ends the construction that a create method began. */
    public void finishCreation() {
        finishInit();
    }

    /** Tells the folder's listeners that its contents, the matches of its query, are to be read again. */
    protected void updateContents() {
        notifyChanged();
    }

    /** Tells the folder's listeners, before its query changes, that its contents are to be read again. */
    protected void beforeChange() {
        updateContents();
    }

    /** Once read under its parent, the folder's contents follow the query it was given there. */
    protected void readFromParent(final ParentNode parent) throws InvalidDocumentException {
        updateContents();
    }

    public abstract File getFile();

    public abstract String getIconPath();

    /** Takes the name and query of the other folder. */
    public void copyFrom(final ContentItem contentItem) {
        final FolderResult other = (FolderResult) contentItem;
        this.name = other.name;
        this.query = other.query;
    }

    public abstract SortableItem duplicateSortable();

    public abstract ContentItem duplicateContent();
}
