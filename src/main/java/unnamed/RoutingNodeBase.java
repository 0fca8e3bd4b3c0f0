package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import java.util.List;
import java.util.UUID;

public abstract class RoutingNodeBase extends ItemDescriptor {
    protected RoutingNodeBase(String name, int id)
    {
        super(name, id);
    }

    public abstract List getItems();

    public abstract AbstractDescriptor asDefaultType();

    public abstract CurveRef getItemAtIndex(int pIndex);

    public abstract Res asResCopy();

    public abstract RoutingDefault asTypeDefault();

    public abstract RoutingNodeBase asCopyBase();

    public abstract RoutingResourceRef asDefaultResource();

    public abstract AutomationLaneBase asCopyAlt();

    public abstract Breakpoint2 getSlotAt(int pIndex);

    public abstract RoutingSlotRef asDefaultSlot();

    public abstract AutomationLane2 asCopyView();

    public abstract Breakpoint3 getSlotByIndex(int pIndex);

    public abstract RoutingBinding asDefaultBinding();

    public abstract AbstractEventLane asCopyBinding();

    public abstract AbstractTimeline asDefaultLabel();

    public abstract TimedContainer asCopyLabel();

    public abstract EngineObjectDescriptor asDefaultHandle();

    public abstract AbstractBase asCopyHandle();

    public abstract ModelObject asCopyResource();

    public abstract ItemFactory asDefaultRef();

    public abstract void registerParameters();

    protected abstract void addParameters(List list);

    public abstract Class getNodeClass();

    public abstract boolean isHidden();

    protected abstract void restoreValueObject(NodeContext context, int propertyId, ParameterValue value);

    protected abstract void updateValueObject(NodeContext context, int propertyId, ParameterValue value);

    public abstract void applyNodeReference(NodeContext context, int propertyId, ModelObject object);

    public abstract ModelObject getNodeReference(NodeContext context, int propertyId);

    protected abstract void storeNodeReference(NodeContext context, int propertyId, ModelObject object);

    public abstract void applyValueObject(AbstractNamedItem holder, int propertyId, ParameterValue value);

    public abstract void storeValueObject(AbstractNamedItem holder, int propertyId, ParameterValue value);

    public abstract void updateStringValue(AbstractNamedItem holder, int propertyId, String value);

    public abstract void applyStringValue(AbstractNamedItem holder, int propertyId, String value);

    public abstract String getStringValue(AbstractNamedItem holder, int propertyId);

    protected abstract void storeStringValue(AbstractNamedItem holder, int propertyId, String value);

    protected abstract void storeIntValue(ModelObject object, int propertyId, int value);

    public abstract int getIntValue(ModelObject object, int propertyId);

    protected abstract void storeUuidValue(com.drarovan.ramona.core.Res resource, int propertyId, UUID value);

    public abstract UUID getUuidValue(com.drarovan.ramona.core.Res resource, int propertyId);

    public abstract void applyIntValue(com.drarovan.ramona.core.Res resource, int propertyId, int value);
}
