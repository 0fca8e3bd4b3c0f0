/*
 * Tracks one boolean value for a hardware output element and sends it to the device only when it
 * changes. The value comes from a set constant or from a supplier, and the supplier wins when both
 * exist. sendIfChanged compares the current value with the last one sent. On a change, or on the
 * first send after invalidate, it passes the value to the callback registered during driver
 * initialization. While mirroring is on, each sent value is also copied to a host-side property
 * through exec. The reading and sending methods assert that they run on the control surface
 * thread.
 */
package unnamed;

import com.drarovan.extension.controller.api.BooleanHardwareProperty;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

public class DefaultBooleanHardwareProperty extends HardwarePropertyBase
        implements BooleanHardwareProperty
{
    /**
     * Host-side copy of the value, written only while mirroring is enabled.
     */
    private final HostBooleanValue hostProperty = new PropertyBooleanValue(this, false);

    private BooleanSupplier valueSupplier;
    private Consumer hardwareUpdateCallback;
    private boolean value;
    /**
     * False before the first send and again after invalidate; while it is false, the next
     * sendIfChanged sends even an unchanged value.
     */
    private boolean reported;
    private boolean lastSent;
    private boolean mirrorEnabled;

    public DefaultBooleanHardwareProperty(OutputElement element)
    {
        super(element);
    }

    @Override
    public boolean currentValue()
    {
        assert checkCondition(isControlSurfaceThread());
        // A supplier, when set, overrides the stored value.
        if (this.valueSupplier != null) {
            return this.valueSupplier.getAsBoolean();
        }
        return this.value;
    }

    @Override
    public boolean lastSentValue()
    {
        assert checkCondition(isControlSurfaceThread());
        return this.lastSent;
    }

    @Override
    public void setValue(boolean value)
    {
        assert checkCondition(isControlSurfaceThread());
        this.value = value;
        // Dropping the supplier lets the stored value take effect; otherwise currentValue would
        // keep reading the supplier.
        this.valueSupplier = null;
    }

    @Override
    public void setValueSupplier(BooleanSupplier supplier)
    {
        this.valueSupplier = supplier;
        // Clearing the supplier also resets the stored value, so the property reads false until
        // setValue is called.
        if (supplier == null) {
            this.value = false;
        }
    }

    @Override
    public void onUpdateHardware(Consumer sendValueConsumer)
    {
        // Registering the callback is only allowed while the driver is initializing.
        checkIsInitializingDriver();
        this.hardwareUpdateCallback = sendValueConsumer;
    }

    @Override
    protected boolean sendIfChanged()
    {
        assert checkCondition(isControlSurfaceThread());
        boolean current = currentValue();
        // Example: after true has been sent, another call with true returns false; after
        // invalidate, the same call sends true again.
        if ((this.reported) && (current == this.lastSent)) {
            return false;
        }
        if (this.hardwareUpdateCallback != null) {
            this.hardwareUpdateCallback.accept(Boolean.valueOf(current));
        }
        // Recorded even when no callback is set, so the same value is not reported again.
        this.lastSent = current;
        this.reported = true;
        if (this.mirrorEnabled) {
            exec(() -> hostProperty.setBoolValue(current));
        }
        onValueChanged(current);
        return true;
    }

    /**
     * Hook called after each send; it does nothing here.
     */
    protected void onValueChanged(boolean valueChanged)
    {
        assert checkCondition(isControlSurfaceThread());
    }

    @Override
    protected void invalidate()
    {
        this.reported = false;
    }

    private void enableMirror()
    {
        // Runs as a queued callback and pushes the current value to the host at once, so the
        // mirror starts out matching the device.
        queueCallback(() -> {
            assert checkCondition(!this.mirrorEnabled);
            this.mirrorEnabled = true;
            final boolean currentValue = currentValue();
            exec(() -> hostProperty.setBoolValue(currentValue));
        });
    }

    private void disableMirror()
    {
        queueCallback(() -> {
            assert checkCondition(this.mirrorEnabled);
            this.mirrorEnabled = false;
        });
    }
}
