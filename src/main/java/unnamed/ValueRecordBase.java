package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public abstract class ValueRecordBase {

    public abstract AbstractDescriptor getObjectDescriptor();

    public abstract Res duplicateResource();

    public abstract ValueDescriptorBase getValueDescriptorBase();

    public abstract ValueRecordBase duplicateValueRecord();

    public abstract ModelObject duplicateModelObject();

    public abstract ItemFactory getItemFactory();
}
