package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import java.io.File;

public abstract class FolderResult extends SortableItem {
    public abstract void finishCreation();

    protected abstract void readFromParent(ParentNode parent) throws InvalidDocumentException;

    public abstract File getFile();

    public abstract String getIconPath();

    public abstract void copyFrom(ContentItem contentItem);

    public abstract SortableItem duplicateSortable();

    public abstract ContentItem duplicateContent();
}
