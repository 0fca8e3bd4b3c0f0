package unnamed;

/**
 * Describes the "browser_settings" class of model objects: the settings of the browser that the library preferences hold.
 */
public class BrowserSettingsType extends ItemDescriptor
{
    public static final BrowserSettingsType INSTANCE = new BrowserSettingsType();

    private BrowserSettingsType()
    {
        // 19805 is a class id no other class uses.
        super("browser_settings", 19805);
    }

    @Override
    public Class getInstanceClass()
    {
        return BrowserSettings.class;
    }
}
