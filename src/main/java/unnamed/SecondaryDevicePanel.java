/*
 * A panel built by create through initialize and then configure, with getHandle checked
 * afterwards. Binding a device runs the base binding and then attaches a sample browser built for
 * that device.
 */
package unnamed;

public class SecondaryDevicePanel extends PanelBase implements SecondaryPanelApi
{
    public static SecondaryDevicePanel create() {
        final SecondaryDevicePanel secondaryDevicePanel = new SecondaryDevicePanel();
        secondaryDevicePanel.initialize();
        secondaryDevicePanel.configure();
        assert Checks.checkInitialized(secondaryDevicePanel.getHandle());
        return secondaryDevicePanel;
    }
    
    protected SecondaryDevicePanel() {
    }
    
    protected final void initialize() {
        super.initBase();
        this.finishInit();
    }
    
    @Override
    protected void bindDevice(final DeviceStateHolder deviceStateHolder) {
        // The base binding runs first, before the browser is built.
        super.bindDevice(deviceStateHolder);
        // The holder is cast to SamplerDevice, so every bound holder must be one.
        this.attachContent(SampleBrowserPanel.create((SamplerDevice)deviceStateHolder, false, false, null, null, null, null));
    }
    
    @Override
    protected void refreshDevice(final DeviceStateHolder deviceStateHolder) {
        super.refreshDevice(deviceStateHolder);
    }
}
