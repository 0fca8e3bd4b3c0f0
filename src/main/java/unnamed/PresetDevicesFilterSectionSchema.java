package unnamed;

/**
 * Schema of the preset device filter sections of a search session, which the session's object parameters name as
 * the kind they refer to. PresetDevicesFilterSection is an interface: the objects are made by their own kinds, so
 * this kind has no instances of its own.
 */
public class PresetDevicesFilterSectionSchema extends ItemDescriptor
{
    public static final PresetDevicesFilterSectionSchema INSTANCE = new PresetDevicesFilterSectionSchema();

    private PresetDevicesFilterSectionSchema() {
        super("preset_devices_filter_section", 1470);
    }

    @Override
    public Class getInstanceClass() {
        return PresetDevicesFilterSection.class;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }
}
