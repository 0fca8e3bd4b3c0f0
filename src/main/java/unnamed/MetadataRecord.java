package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The data of a location metadata field (LocationMetadataField): the location filter section, the
 * file result and the list of folders. The descriptor writes the two objects and the whole list
 * straight into the fields, and reads and edits the folders through the members below.
 */
public class MetadataRecord extends ModelObject {
    ModelObject locationFilterSection;

    ModelObject fileResult;

    List folders = new ArrayList();

    public MetadataRecord() {
    }

    public ModelObject getLocationFilterSection() {
        return locationFilterSection;
    }

    public ModelObject getFileResult() {
        return fileResult;
    }

    public List getFolders() {
        return folders;
    }

    public int getFolderCount() {
        return folders.size();
    }

    public ModelObject getFolder(final int index) {
        return (ModelObject) folders.get(index);
    }

    /** The folders of the location, from the top: the segments of its path. */
    public List getSegments() {
        return getFolders();
    }

    public int getSegmentCount() {
        return getFolderCount();
    }

    /** The folder at the index; the folders are the selectable folder items (IndexedValue). */
    public IndexedValue getSegment(final int index) {
        return (IndexedValue) folders.get(index);
    }

    public int indexOfFolder(final Object folder) {
        return folders.indexOf(folder);
    }

    /** Puts the folder at the index in place of the one there. */
    public void setFolder(final Object folder, final int index) {
        folders.set(index, folder);
    }

    public void insertFolder(final Object folder, final int index) {
        folders.add(index, folder);
    }

    public void clearFolders() {
        folders.clear();
    }

    /** Adds the folder the reference stands for at the end of the list. */
    public void setFolderItem(final ActionRef item) {
        folders.add(item);
    }

    public void removeFolderItem(final ActionRef item) {
        folders.remove(item);
    }
}
