package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

import unnamed.ParameterValue;

/**
 * The base descriptor of preset files found by preset discovery, the super descriptor that the
 * preset file descriptors hand the ids they do not know to. It keeps those members in the item by
 * member id.
 */
public class BasePresetFileMetadataDescriptor extends MetadataSchema {
    public static final BasePresetFileMetadataDescriptor INSTANCE = new BasePresetFileMetadataDescriptor();

    private BasePresetFileMetadataDescriptor() {
        super("base_preset_file_metadata", 3493);
    }

    protected BasePresetFileMetadataDescriptor(String name, int id) {
        super(name, id);
    }

    /**
     * Removes the item at the index from the list member; a removal that is not part of a removal
     * event disposes of the item.
     */
    protected void removeListItem(Res res, int listParameterID, ModelObject item, int index, boolean inRemovalEvent) {
        insertListItemFlagged(res, listParameterID, item, index, !inRemovalEvent);
    }

    public void changeBoolean(Res res, int booleanParameterID, boolean newValue) {
        setBooleanValue(res, booleanParameterID, newValue);
    }

    public void addObserver(Res res, int observableParameterID, ParameterValue observable) {
        res.getObject().getValueListeners(observableParameterID).add(observable);
    }

    public void removeObserver(Res res, int observableParameterID, ParameterValue observable) {
        res.getObject().getValueListeners(observableParameterID).remove(observable);
    }
}
