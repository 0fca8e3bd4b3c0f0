package unnamed;

/**
 * Schema of the location filter sections of a search session, which the session's object parameters name as
 * the kind they refer to. LocationFilterSection is an interface: the objects are made by their own kinds, so
 * this kind has no instances of its own.
 */
public class LocationFilterSectionSchema extends ItemDescriptor
{
    public static final LocationFilterSectionSchema INSTANCE = new LocationFilterSectionSchema();

    private LocationFilterSectionSchema() {
        super("location_filter_section", 1469);
        // A location filter section is a filter section: its kind inherits that kind's members.
        setSuperDescriptor(FilterSectionSchema.INSTANCE);
    }

    @Override
    public Class getInstanceClass() {
        return LocationFilterSection.class;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }
}
