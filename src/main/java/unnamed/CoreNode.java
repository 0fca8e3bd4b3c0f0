/*
 * Abstract named item whose subclasses must implement the twelve abstract methods declared here.
 * They pair a descriptor getter with a duplicate method for each level: item and resource, core
 * node, IO bus, named item, engine object and base.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public abstract class CoreNode extends AbstractNamedItem {

    public abstract ItemDescriptor getItemDescriptor();

    public abstract Res duplicateResource();

    public abstract CoreNodeDescriptor getCoreNodeDescriptor();

    public abstract CoreNode duplicateCoreNode();

    public abstract DestinationIoBus getIoBusDescriptor();

    public abstract IoBusNode duplicateIoBusNode();

    public abstract NamedItemDescriptor getNamedItemDescriptor();

    public abstract AbstractNamedItem duplicateNamedItem();

    public abstract EngineObjectDescriptor getEngineDescriptor();

    public abstract AbstractBase duplicateBase();

    /**
     * After the paired levels come the plainest copy, as a model object, and the factory that
     * makes items.
     */
    public abstract ModelObject duplicateModelObject();

    public abstract ItemFactory getItemFactory();
}
