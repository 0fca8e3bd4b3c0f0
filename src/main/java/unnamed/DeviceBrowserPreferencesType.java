package unnamed;

/**
 * Describes the "device_browser_preferences" class of model objects, which the library preferences hold.
 */
public class DeviceBrowserPreferencesType extends ItemDescriptor
{
    public static final DeviceBrowserPreferencesType INSTANCE = new DeviceBrowserPreferencesType();

    private DeviceBrowserPreferencesType()
    {
        // The class id is not named anywhere in the sources; 19806 is one no other class uses.
        super("device_browser_preferences", 19806);
    }

    @Override
    public Class getInstanceClass()
    {
        return DeviceBrowserPreferences.class;
    }
}
