package unnamed;

import com.drarovan.ramona.core.ModelObject;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Descriptor of a routing node type ({@link HostAudioDestinations}): its parameters, the node class
 * it describes and the per-property read, store and apply dispatch for that node class.
 */
public abstract class RoutingNodeDescriptor extends ItemDescriptor {
    /** The parameters that every routing node type has, registered ahead of a type's own. */
    protected static final List PARAMETERS = new ArrayList();

    protected RoutingNodeDescriptor(String name, int id)
    {
        super(name, id);
    }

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
