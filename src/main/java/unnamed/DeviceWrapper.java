/*
 * Wrapper around a device binding, built through create. create calls init, then completeInit, and
 * then asserts that the init state is consistent. init runs the base wrapper setup before
 * setupWrapper. Slot settings are converted with WrapperSettings.fromSlot.
 */
package unnamed;

public class DeviceWrapper extends AbstractDeviceWrapper
        implements DeviceWrapperSpec
{
    public static DeviceWrapper create(WrapperSettings settings, DeviceBinding binding)
    {
        DeviceWrapper wrapper = new DeviceWrapper();
        wrapper.init(settings, binding);
        wrapper.completeInit();
        assert AssertUtil.isConsistent(wrapper.getInitState());
        return wrapper;
    }

    protected DeviceWrapper()
    {
    }

    protected final void init(WrapperSettings settings, DeviceBinding binding)
    {
        super.initWrapper(settings, binding);
        setupWrapper();
    }

    protected WrapperSettings toSettings(DeviceSlot slot)
    {
        return WrapperSettings.fromSlot(slot);
    }

    @Override
    protected DeviceSettings settingsForSlot(DeviceSlot slot)
    {
        // Routes the base class's slot conversion through the overridable toSettings.
        return toSettings(slot);
    }
}
