package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class BaseRecord {
    public abstract AbstractDescriptor getDescriptor();

    public abstract Res getResource();

    public abstract ParameterContainer getParameterGroup();

    public abstract BaseRecord getRecord();

    public abstract ModelObject getModelObject();

    public abstract ItemFactory getItemFactory();

    public abstract ItemDescriptor asHandle();

    public abstract com.drarovan.ramona.core.Res asResource();

    public abstract MasterSource asTarget();

    public abstract BaseRecord asBase();

    public abstract com.drarovan.ramona.core.ModelObject asNode();

    public abstract ItemFactory asPeer();

    public abstract void dispose();

    public abstract AbstractDescriptor getObjectDescriptor();

    public abstract Res duplicateResource();

    public abstract MasterSource getMasterSource();

    public abstract BaseRecord duplicateRecord();

    public abstract ModelObject duplicateModelObject();
}
