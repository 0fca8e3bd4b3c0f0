/*
 * A single shared built-in device type named bass, whose views are made for the bass view kind.
 */
package unnamed;

public class BassDeviceType extends BuiltinDeviceTypeBase
{

    /**
     * Built once when the class loads; the private constructor keeps it the only instance.
     */
    private static final BassDeviceType INSTANCE = new BassDeviceType();

    public static BassDeviceType getInstance()
    {
        return INSTANCE;
    }

    private BassDeviceType()
    {
    }

    @Override
    public String getName()
    {
        return "bass";
    }

    @Override
    protected DeviceView createView(final LibraryResource resource)
    {
        return createViewFor(ViewKind.BASS);
    }

}
