/*
 * A single shared built-in device type for presets, offered without a view of its own.
 */
package unnamed;

import java.util.Set;

/**
 * Singleton built-in device type "drarovan_presets". Its only content type is presets.
 */
public class PresetDeviceType extends BuiltinDeviceTypeBase
{

    private static final PresetDeviceType INSTANCE = new PresetDeviceType();

    public static PresetDeviceType getInstance()
    {
        return INSTANCE;
    }

    private PresetDeviceType()
    {
    }

    @Override
    public String getName()
    {
        return "drarovan_presets";
    }

    @Override
    protected DeviceView createView(final LibraryResource resource)
    {
        // No view is made for this type, so createView answers null to every caller.
        return null;
    }

    @Override
    public Set getContentTypes()
    {
        return Set.of(ContentType.PRESETS);
    }

}
