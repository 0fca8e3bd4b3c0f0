package unnamed;

/**
 * Item of a {@link DevicePanelWidget}: a panel of the device view showing one device. Setup runs
 * initDevicePanel, then the subclass's own steps, then completeSetup; the device's state is handed
 * in through onDeviceAttached and taken back through onDeviceDetached, which subclasses extend to
 * build and clear their content.
 */
public abstract class DevicePanelItem extends BaseItem implements AbstractItem
{
    private DeviceStateHolder deviceState;
    private boolean setupComplete;

    protected DevicePanelItem()
    {
    }

    /**
     * First step of setup: the panel starts with no device and is not yet complete.
     */
    protected void initDevicePanel()
    {
        this.deviceState = null;
        this.setupComplete = false;
    }

    /**
     * Last step of setup, after the subclass has built its own parts.
     */
    protected void completeSetup()
    {
        this.setupComplete = true;
    }

    public boolean isSetupComplete()
    {
        return this.setupComplete;
    }

    /**
     * The state of the device shown, or null while none is attached.
     */
    public DeviceStateHolder getDeviceState()
    {
        return this.deviceState;
    }

    /**
     * The item holding the panel's content.
     */
    public abstract Target getContentItem();

    protected void onDeviceAttached(final DeviceStateHolder state)
    {
        this.deviceState = state;
    }

    protected void onDeviceDetached(final DeviceStateHolder state)
    {
        this.deviceState = null;
    }
}
