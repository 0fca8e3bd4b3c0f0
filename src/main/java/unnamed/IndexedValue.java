package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * A folder of a library location that the user can select, as {@link SelectableFolderSchema}
 * describes it; a library item's metadata lists the folders it lies in. A setter records the
 * change, then stores the value and tells the member's listeners; the other writes only store and
 * tell; the listener pairs add and remove a listener of the member.
 */
public class IndexedValue extends ModelObject implements ElementKey {
    String folderName;
    boolean selected;
    ContentItem folderToSelect;
    LocationFilter locationFilter;

    public String getFolderName() {
        return folderName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean value) {
        recordChange(SelectableFolderSchema.INSTANCE.findProperty(6180), this, value);
        this.selected = value;
        fireValueChanged(6180);
    }

    public void updateSelected(final boolean value) {
        this.selected = value;
        fireValueChanged(6180);
    }

    public void setSelectedParameter(final ParameterValue listener) {
        getValueListeners(6180).add(listener);
    }

    public void applySelectedParameter(final ParameterValue listener) {
        getValueListeners(6180).remove(listener);
    }

    /** The folder to select, as the model object it is (SelectableFolderSchema reads it so). */
    public ModelObject getFolderToSelect() {
        return (ModelObject) folderToSelect;
    }

    public void setFolderState(final StateHolder3 value) {
        this.folderToSelect = (ContentItem) value;
        fireValueChanged(6184);
    }

    public void setFolderToSelect(final ContentItem value) {
        recordChange(SelectableFolderSchema.INSTANCE.findProperty(6184), this, value);
        this.folderToSelect = value;
        fireValueChanged(6184);
    }

    public void setFolderParameter(final ParameterValue listener) {
        getValueListeners(6184).add(listener);
    }

    public void applyFolderParameter(final ParameterValue listener) {
        getValueListeners(6184).remove(listener);
    }

    public LocationFilter getLocationFilter() {
        return locationFilter;
    }

    /** What the segment stands for: the folder it selects (a pack where the item lies in one). */
    public ContentItem getSource() {
        return folderToSelect;
    }

    /** The segment's label: the name of its folder. */
    @Override
    public String getLabel() {
        return folderName;
    }

    /** The icon of the folder it selects, where that folder has one; null otherwise. */
    @Override
    public FolderIcon getIcon() {
        return folderToSelect instanceof FolderIcon ? (FolderIcon) folderToSelect : null;
    }

    /** The action that filters the browser by the folder: pressing it selects the folder. */
    @Override
    public KeyHandle filterAction() {
        return new SimpleKeyHandle((Runnable) () -> setSelected(true));
    }

    /** A segment is shown when its folder has a name to show. */
    public boolean isVisible() {
        return folderName != null && !folderName.isEmpty();
    }

    private void fireValueChanged(final int id) {
        for (final ParameterValue listener : getValueListeners(id)) {
            listener.eventOccurred(this);
        }
    }
}
