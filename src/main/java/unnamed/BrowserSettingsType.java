package unnamed;

/**
 * Describes the "browser_settings" class of model objects: the settings of the browser that the library preferences hold.
 */
public class BrowserSettingsType extends ItemDescriptor
{
    public static final BrowserSettingsType INSTANCE = new BrowserSettingsType();

    private BrowserSettingsType()
    {
        // The class id is not named anywhere in the sources; 19805 is one no other class uses.
        super("browser_settings", 19805);
    }

    @Override
    public Class getInstanceClass()
    {
        return BrowserSettings.class;
    }
}
