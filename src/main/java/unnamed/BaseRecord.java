package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the records of the model: model objects that answer the factory of their members as
 * every model object does. A record is listed as a sortable item (a plug-in device's browser entry
 * hands its device descriptor out as its item info).
 */
public abstract class BaseRecord extends SortableItem {

    /** A copy of this record, as this level (AbstractTrackNode overrides it). */
    public BaseRecord getRecord() {
        return (BaseRecord) copyModelObject();
    }

    /** {@link #getRecord()} under the name the toggle records give it (ToggleParameterBase). */
    public BaseRecord duplicateRecord() {
        return getRecord();
    }

    /** The record's descriptor as the MasterSource level (ToggleParameterBase's descriptor is one). */
    public MasterSource getMasterSource() {
        return (MasterSource) getDescriptor();
    }

    /** A copy of this record, as the model object level. */
    public ModelObject getModelObject() {
        return copyModelObject();
    }
}
