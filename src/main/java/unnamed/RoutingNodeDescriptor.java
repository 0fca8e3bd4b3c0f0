package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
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

    public abstract Class getNodeClass();

    public abstract boolean isHidden();

    // The ids a node type doesn't answer are kept in the node itself, through ItemDescriptor's access
    // (called on super: a node type routes its Res overloads back to these). Per kind of value the
    // dispatch has the steps store (the field), get, apply (the setter), update (the change) and, for a
    // listener given as a ParameterValue, add then remove.
    protected void restoreValueObject(NodeContext context, int propertyId, ParameterValue value)
    {
        super.removePropertyListener((Res) context, propertyId, value);
    }

    protected void updateValueObject(NodeContext context, int propertyId, ParameterValue value)
    {
        super.addPropertyListener((Res) context, propertyId, value);
    }

    public void applyNodeReference(NodeContext context, int propertyId, ModelObject object)
    {
        super.setObjectValue((Res) context, propertyId, (Object) object);
    }

    public ModelObject getNodeReference(NodeContext context, int propertyId)
    {
        return (ModelObject) super.getObjectValue((Res) context, propertyId);
    }

    protected void storeNodeReference(NodeContext context, int propertyId, ModelObject object)
    {
        super.setObjectValue((Res) context, propertyId, (Object) object);
    }

    // The same steps for any resource of the node type (a node type's Res overloads, for the ids it
    // doesn't answer).
    protected void restoreValueObject(Res resource, int propertyId, ParameterValue value)
    {
        super.removePropertyListener(resource, propertyId, value);
    }

    protected void updateValueObject(Res resource, int propertyId, ParameterValue value)
    {
        super.addPropertyListener(resource, propertyId, value);
    }

    public void applyNodeReference(Res resource, int propertyId, ModelObject object)
    {
        super.setObjectValue(resource, propertyId, (Object) object);
    }

    public ModelObject getNodeReference(Res resource, int propertyId)
    {
        return (ModelObject) super.getObjectValue(resource, propertyId);
    }

    protected void storeNodeReference(Res resource, int propertyId, ModelObject object)
    {
        super.setObjectValue(resource, propertyId, (Object) object);
    }

    public void applyValueObject(Res resource, int propertyId, ParameterValue value)
    {
        super.removePropertyListener(resource, propertyId, value);
    }

    public void storeValueObject(Res resource, int propertyId, ParameterValue value)
    {
        super.addPropertyListener(resource, propertyId, value);
    }

    public void applyValueObject(AbstractNamedItem holder, int propertyId, ParameterValue value)
    {
        super.removePropertyListener(holder, propertyId, value);
    }

    public void storeValueObject(AbstractNamedItem holder, int propertyId, ParameterValue value)
    {
        super.addPropertyListener(holder, propertyId, value);
    }

    public void updateStringValue(AbstractNamedItem holder, int propertyId, String value)
    {
        super.updateStringValue((Res) holder, propertyId, value);
    }

    public void applyStringValue(AbstractNamedItem holder, int propertyId, String value)
    {
        super.applyStringValue((Res) holder, propertyId, value);
    }

    public String getStringValue(AbstractNamedItem holder, int propertyId)
    {
        return super.getStringValue((Res) holder, propertyId);
    }

    protected void storeStringValue(AbstractNamedItem holder, int propertyId, String value)
    {
        super.setStringValue((Res) holder, propertyId, value);
    }

    protected void storeIntValue(ModelObject object, int propertyId, int value)
    {
        super.setIntValue((Res) object, propertyId, value);
    }

    public int getIntValue(ModelObject object, int propertyId)
    {
        return super.getIntValue((Res) object, propertyId);
    }

    protected void storeUuidValue(com.drarovan.ramona.core.Res resource, int propertyId, UUID value)
    {
        super.setObjectValue(resource, propertyId, (Object) value);
    }

    public UUID getUuidValue(com.drarovan.ramona.core.Res resource, int propertyId)
    {
        return (UUID) super.getObjectValue(resource, propertyId);
    }

    public void applyIntValue(com.drarovan.ramona.core.Res resource, int propertyId, int value)
    {
        super.applyIntValue(resource, propertyId, value);
    }
}
