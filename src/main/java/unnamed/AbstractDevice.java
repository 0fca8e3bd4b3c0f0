package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.DuplicationSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Res;
import com.drarovan.ramona.serial.DocumentReader;
import com.drarovan.flt.document.core.master.device.Device;

/**
 * Base for devices: owns the DeviceDelegate, which is built and attached during finishInit or
 * load.
 */
public abstract class AbstractDevice extends ModelObject implements MarkerProvider
{
    protected DeviceDelegate delegate;
    static final boolean assertionsDisabled;

    static {
        assertionsDisabled = (AbstractDevice.class.desiredAssertionStatus() ^ true);
    }

    protected AbstractDevice() {
    }

    /**
     * The first step of a subclass's create method, before its own: the model object's first step.
     */
    protected final void initFields() {
        super.initialize();
    }

    private String deviceId;
    private ChannelLayout channelLayout;

    /**
     * The first step of a subclass's create method that names the device and its channel layout:
     * the model object's first step, then the id and layout are held.
     */
    protected void initDevice(final String id, final ChannelLayout layout) {
        this.initFields();
        this.deviceId = id;
        this.channelLayout = layout;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public ChannelLayout getChannelLayout() {
        return this.channelLayout;
    }

    /**
     * Final and empty, so subclasses cannot hook into creation here.
     */
    protected final void onCreate() {
    }

    @Override
    protected void finishInit() {
        super.finishInit();
        // The delegate is attached with the defaults' key; getMarker returns null until this has
        // run.
        this.delegate = this.createDelegate();
        this.delegate.attach(this.getDefaults().getKey(), this);
    }

    protected abstract DeviceDelegate createDelegate();

    @Override
    public void load(final DocumentReader reader) throws InvalidDocumentException {
        super.load(reader);
        // Create the delegate if loading did not already set one up.
        if (this.delegate == null) {
            this.delegate = this.createDelegate();
            this.delegate.attach(this.getDefaults().getKey(), this);
        }
    }

    public Device copy() {
        // Each copy starts a fresh DuplicationSession, so two copies share no session state.
        return (Device)new DuplicationSession().duplicate((Device)this);
    }

    public DisplaySettingsType getDefaults() {
        return DisplaySettingsType.INSTANCE;
    }

    public DeviceDelegate getDelegate() {
        return this.delegate;
    }

    @Override
    public ModelObject copyAsModel() {
        return this.copy();
    }

    @Override
    public ItemDescriptor getDescriptor() {
        return this.getDefaults();
    }

    @Override
    public Res copyResource() {
        return this.copy();
    }

    @Override
    public ItemFactory getItemFactory() {
        return this.getDefaults();
    }

    @Override
    public Object clone() {
        return this.copy();
    }

    @Override
    public Marker7 getMarker() {
        return this.getDelegate();
    }
}
