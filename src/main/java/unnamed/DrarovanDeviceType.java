package unnamed;

/**
 * Singleton built-in device type "drarovan_devices". Every call creates a new view from
 * DeviceViewProvider.
 */
public class DrarovanDeviceType extends BuiltinDeviceTypeBase
{

    private static final DrarovanDeviceType INSTANCE = new DrarovanDeviceType();

    public static DrarovanDeviceType getInstance()
    {
        return INSTANCE;
    }

    private DrarovanDeviceType()
    {
    }

    @Override
    public String getName()
    {
        return "drarovan_devices";
    }

    @Override
    protected DeviceView createView(final LibraryResource resource)
    {
        return DeviceViewProvider.getInstance().create(true);
    }

    /**
     * The built-in devices only.
     */
    @Override
    public java.util.Set getContentTypes()
    {
        return java.util.Set.of(ContentType.DEVICES);
    }

}
