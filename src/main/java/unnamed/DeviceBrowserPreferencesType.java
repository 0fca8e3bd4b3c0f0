package unnamed;

/**
 * Describes the "device_browser_preferences" class of model objects, which the library preferences hold.
 */
public class DeviceBrowserPreferencesType extends ItemDescriptor
{
    public static final DeviceBrowserPreferencesType INSTANCE = new DeviceBrowserPreferencesType();

    private DeviceBrowserPreferencesType()
    {
        // 19806 is a class id no other class uses.
        super("device_browser_preferences", 19806);
    }

    @Override
    public Class getInstanceClass()
    {
        return DeviceBrowserPreferences.class;
    }
}
