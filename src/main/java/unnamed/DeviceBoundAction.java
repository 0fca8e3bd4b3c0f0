/*
 * An action tied to a device and a name, which bind() sets together; until then the name is an
 * empty string and the device is null. Every conversion and descriptor method delegates to one of
 * two factories. createDeviceSetting is supplied by subclasses; createSpec throws
 * IllegalStateException unless overridden, so getDescriptor, toPreset, asDescriptorNode and
 * getItemFactory fail by default.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public abstract class DeviceBoundAction extends BaseAction implements ConvertibleAction
{
    protected Device2 device;
    protected String name;

    protected DeviceBoundAction() {
        this.name = "";
    }

    public abstract DeviceSetting createDeviceSetting();

    public DeviceSpecPreset createSpec() {
        throw new IllegalStateException();
    }

    public Device2 getDevice() {
        return this.device;
    }

    public String getName() {
        return this.name;
    }

    protected final void bind(final Device2 device, final String name) {
        // The non-null check on the device runs only when assertions are enabled.
        assert FloatCoreEnumRegistry.isCodeGenEnabled(device != null);
        this.device = device;
        this.name = name;
    }

    @Override
    public AbstractDescriptor getDescriptor() {
        return this.createSpec();
    }

    @Override
    public ModelNode asModelNode() {
        return this.createDeviceSetting();
    }

    @Override
    public NoteSourcePreset toPreset() {
        return this.createSpec();
    }

    @Override
    public DeviceSetting asBaseAction() {
        return this.createDeviceSetting();
    }

    @Override
    public DescriptorNode asDescriptorNode() {
        return this.createSpec();
    }

    @Override
    public AbstractEventHandler asEventHandler() {
        return this.createDeviceSetting();
    }

    @Override
    public ModelObject asModelObject() {
        return this.createDeviceSetting();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.createSpec();
    }

    @Override
    public Object clone() {
        // Returns a new device setting from createDeviceSetting, not a field copy of this action.
        return this.createDeviceSetting();
    }
}
