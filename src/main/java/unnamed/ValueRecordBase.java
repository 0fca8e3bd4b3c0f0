package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

/**
 * Base of the value records of the model: model objects described by a value descriptor.
 */
public abstract class ValueRecordBase extends ModelObject {

    public abstract ItemDescriptor getObjectDescriptor();

    public abstract Res duplicateResource();

    public abstract ValueDescriptorBase getValueDescriptorBase();

    public abstract ValueRecordBase duplicateValueRecord();

    public abstract ModelObject duplicateModelObject();

}
