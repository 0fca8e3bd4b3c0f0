/*
 * Wraps one model object as the node's value, returned by getValue and getResource. copyResource,
 * copyPositionValue, copyModelObject and clone all return copy(), which duplicates the node
 * through a new DuplicationSession. getDescriptor, getPositionType and getFactory all return
 * getDefinition(), which is DeviceNodeDefinition.INSTANCE, so overriding getDefinition changes all
 * three.
 */
package unnamed;

import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;

public abstract class AbstractDeviceNode2 extends PositionValue implements ResourceHolder {

    protected AbstractDeviceNode2() {
    }

    protected final void setValue(final com.drarovan.ramona.core.ModelObject device) {
        // The non-null check runs only when assertions are enabled, and its condition goes through
        // FloatCoreEnumRegistry.isCodeGenEnabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(device != null);
        value = device;
    }

    /**
     * Deep copy through a fresh duplication session. The cast assumes every concrete subclass is a
     * DeviceNodePosition.
     */
    public DeviceNodePosition copy() {
        return (DeviceNodePosition) new DuplicationSession().duplicate((DeviceNodePosition) this);
    }

    /**
     * Protected, so subclasses can assign it without going through setValue and its assert.
     */
    protected com.drarovan.ramona.core.ModelObject value;

    public com.drarovan.ramona.core.ModelObject getValue() {
        return value;
    }

    public DeviceNodeDefinition getDefinition() {
        return DeviceNodeDefinition.INSTANCE;
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return getDefinition();
    }

    @Override
    public Res copyResource() {
        return copy();
    }

    @Override
    public CursorPositionType getPositionType() {
        return getDefinition();
    }

    @Override
    public PositionValue copyPositionValue() {
        return copy();
    }

    @Override
    public ModelObject copyModelObject() {
        return copy();
    }

    @Override
    public ItemFactory getFactory() {
        return getDefinition();
    }

    /**
     * clone delegates to copy, so every copy path yields the same DeviceNodePosition duplicate.
     */
    @Override
    public Object clone() {
        return copy();
    }

    @Override
    public Res getResource() {
        return getValue();
    }

}
