/*
 * Abstract bounded node with no state or logic of its own. Subclasses must supply several
 * descriptors, an item factory and copies of the node typed as each of its related types. Every
 * answer comes from the subclass, and nothing here constrains the order of calls.
 */
package unnamed;

import com.drarovan.ramona.core.Res;

import com.drarovan.ramona.core.ModelObject;

public abstract class MappableNode extends Bounded {

    public abstract ItemDescriptor getUnitInterface();

    public abstract com.drarovan.ramona.core.Res copyAsResource();

    public abstract MappableNodeDescriptor getValueUnit();

    public abstract MappableNode copyAsMappableNode();

    public abstract MappableElementDescriptor getUnitType();

    public abstract MappableElement copyAsMappableElement();

    public abstract ElementBaseDescriptor getUnitInfo();

    public abstract ElementBase copyAsElementBase();

    public abstract ComponentType getDescriptorType();

    public abstract Bounded copyAsBounded();

    public abstract EngineObjectDescriptor getEngineObjectDescriptor();

    public abstract AbstractBase copyAsAbstractBase();

    public abstract ModelObject copyAsModelObject();

    public abstract ItemFactory getItemFactory();
}
