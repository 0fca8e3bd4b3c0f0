package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the device wrappers: the settings and binding a wrapper was made with, and the settings
 * it gives the device in each slot, made once per slot by {@link #settingsForSlot}.
 */
public abstract class AbstractDeviceWrapper extends ModelObject
{
    private DeviceSettings settings;
    private DeviceBinding binding;
    private final Map<DeviceSlot, DeviceSettings> slotSettings = new HashMap<>();
    private boolean setUp;
    private boolean complete;

    protected AbstractDeviceWrapper()
    {
    }

    /** The first step of a create method: stores the settings and the binding. */
    protected void initWrapper(final DeviceSettings settings, final DeviceBinding binding)
    {
        super.initialize();
        this.settings = settings;
        this.binding = binding;
    }

    /** Starts the wrapper over with no slot settings made yet. */
    protected void setupWrapper()
    {
        slotSettings.clear();
        setUp = true;
    }

    /** Ends the construction that a create method began. */
    protected void completeInit()
    {
        finishInit();
        complete = true;
    }

    /** Whether the wrapper was set up and its construction has ended. */
    public boolean getInitState()
    {
        return setUp && complete;
    }

    public DeviceSettings getSettings()
    {
        return settings;
    }

    public DeviceBinding getBinding()
    {
        return binding;
    }

    /** The settings for the device in the slot, made the first time the slot is asked for. */
    public DeviceSettings getSettingsFor(final DeviceSlot slot)
    {
        return slotSettings.computeIfAbsent(slot, this::settingsForSlot);
    }

    protected abstract DeviceSettings settingsForSlot(DeviceSlot slot);
}
