package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;
import com.drarovan.ramona.core.BooleanValueParameter;
import com.drarovan.ramona.core.DoubleValueParameter;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PassThroughValue;

/**
 * The state of a device's panel (Device2.getPanelState): whether the panel is shown, and the
 * device's mixer, routing, transport and bank values its views bind to. The values are members
 * kept in this object; whether the device is active is the device's own flag.
 */
public class DevicePanelState extends ModelObject implements DeviceContext {
    public static final BooleanParameter2 VISIBLE = new BooleanParameter2("visible", 72800, null, Boolean.FALSE, 0x100);
    public static final BooleanParameter2 MIXER = new BooleanParameter2("mixer", 72801, null, Boolean.FALSE, 0x100);
    public static final EnumParameter2 INPUTS = new EnumParameter2("inputs", 72802, null, null, null, 0x100);
    public static final EnumParameter2 OUTPUTS = new EnumParameter2("outputs", 72803, null, null, null, 0x100);
    public static final DoubleSetting2 TRANSPORT = new DoubleSetting2("transport", 72804, null, 0.0, 0x100, null, null);
    public static final DoubleSetting2 CLIP_BANK = new DoubleSetting2("clip_bank", 72805, null, 0.0, 0x100, null, null);
    public static final DoubleSetting2 SCENE_BANK = new DoubleSetting2("scene_bank", 72806, null, 0.0, 0x100, null, null);
    public static final DoubleSetting2 DEVICE_BANK = new DoubleSetting2("device_bank", 72807, null, 0.0, 0x100, null, null);

    private final Device2 device;

    public DevicePanelState(final Device2 device) {
        this.device = device;
    }

    public Device2 getDevice() {
        return device;
    }

    /** Whether the panel is shown, as a value that can be toggled and bound. */
    @Override
    public BooleanValueParameter getVisibleParameter() {
        return new BooleanValueParameter(this, VISIBLE);
    }

    @Override
    public void setVisible(final boolean visible) {
        VISIBLE.setBoolean(this, visible);
    }

    @Override
    public BooleanValueParameter getMixer() {
        return new BooleanValueParameter(this, MIXER);
    }

    @Override
    public PassThroughValue getInputs() {
        return new PassThroughValue(this, INPUTS);
    }

    @Override
    public PassThroughValue getOutputs() {
        return new PassThroughValue(this, OUTPUTS);
    }

    @Override
    public DoubleValueParameter getTransport() {
        return new DoubleValueParameter(this, TRANSPORT);
    }

    @Override
    public DoubleValueParameter getClipBank() {
        return new DoubleValueParameter(this, CLIP_BANK);
    }

    @Override
    public DoubleValueParameter getSceneBank() {
        return new DoubleValueParameter(this, SCENE_BANK);
    }

    @Override
    public DoubleValueParameter getDeviceBank() {
        return new DoubleValueParameter(this, DEVICE_BANK);
    }

    /** The device's active flag. */
    @Override
    public BooleanValue getActiveValue() {
        return device.getActiveParameter();
    }
}
