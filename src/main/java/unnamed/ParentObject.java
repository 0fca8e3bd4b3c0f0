package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class ParentObject {
    public abstract void dispose();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res copyRes();

    public abstract ParentObjectDescriptor getParentObjectDescriptor();

    public abstract ParentObject copyParentObject();

    public abstract NodeContextDescriptor getNodeContextDescriptor();

    public abstract NodeContext copyNodeContext();

    public abstract DestinationIoBus getDestinationIoBus();

    public abstract DestinationIoBusObject copyDestinationIoBusObject();

    public abstract NamedItemDescriptor getNamedItemDescriptor();

    public abstract AbstractNamedItem copyNamedItem();

    public abstract EngineObjectDescriptor getEngineObjectDescriptor();

    public abstract AbstractBase copyBase();

    public abstract ModelObject copyModelObject();

    public abstract ItemFactory getItemFactory();
}
