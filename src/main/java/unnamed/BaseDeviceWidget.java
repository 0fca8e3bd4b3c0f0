package unnamed;

import com.drarovan.flt.document.core.master.device.Device2;

/**
 * Base of the device widgets: a widget whose kind is a {@link BaseDeviceWidgetType}.
 */
public abstract class BaseDeviceWidget extends BooleanTarget {

    /** The device this widget shows. */
    protected Device2 sourceDevice;

    /** Sets the device this widget shows. */
    protected void setSourceDevice(final Device2 device) {
        this.sourceDevice = device;
    }

    /** The device this widget shows. */
    public Device2 getDeviceModel() {
        return this.sourceDevice;
    }

    /** The kind of this device widget. */
    public abstract BaseDeviceWidgetType getDescriptorType();

    /** A copy of this device widget. */
    public abstract BaseDeviceWidget asBaseDevice();
}
