package unnamed;

import com.drarovan.ramona.core.ModelObject;

/**
 * The definition of a device kind as the document holds it: the id of the device it stands for,
 * the note LED output its notes are shown on, and whether its create method has finished.
 */
public abstract class AbstractDeviceDefinition extends ModelObject {

    private String deviceId;
    private NoteLedOutput output;
    private boolean initComplete;

    /** The first step of a create method: the id of the device the definition stands for. */
    protected void initWithId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** The step after the id: the definition's state back to its defaults, no output and not complete. */
    protected void initDefaults() {
        this.output = null;
        this.initComplete = false;
    }

    /** The note LED output the device's notes are shown on. */
    protected void setOutput(final NoteLedOutput output) {
        this.output = output;
    }

    public NoteLedOutput getOutput() {
        return output;
    }

    /** The last step of a create method. */
    protected void completeInit() {
        initComplete = true;
    }

    public boolean isInitComplete() {
        return initComplete;
    }

    public abstract boolean isVisible();

    public abstract boolean isPlaceholder();

    public abstract boolean canAccept(ModelObject item);

    public abstract void accept(ModelVisitor visitor);

    public abstract PathValueResolver getDeviceDescriptor();

    public abstract ChannelState getSlot();

    public abstract ChannelTrack getChain();

    public abstract Cursor2 getTrack();

    public abstract AbstractEventHandler createInstanceFor(DeviceBinding binding);
}
