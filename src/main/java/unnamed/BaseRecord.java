package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the records of the model: model objects that answer the factory of their members as
 * every model object does.
 */
public abstract class BaseRecord extends ModelObject {

    /** A copy of this record, as this level (AbstractTrackNode overrides it). */
    public BaseRecord getRecord() {
        return (BaseRecord) copyModelObject();
    }

    /** A copy of this record, as the model object level. */
    public ModelObject getModelObject() {
        return copyModelObject();
    }
}
