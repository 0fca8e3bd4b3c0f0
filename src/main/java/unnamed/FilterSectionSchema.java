package unnamed;

/**
 * Schema of the filter sections of a search session, which the session's object parameters name as
 * the kind they refer to. FilterSection is an interface: the objects are made by their own kinds, so
 * this kind has no instances of its own.
 */
public class FilterSectionSchema extends ItemDescriptor
{
    public static final FilterSectionSchema INSTANCE = new FilterSectionSchema();

    private FilterSectionSchema() {
        super("filter_section", 1467);
    }

    @Override
    public Class getInstanceClass() {
        return FilterSection.class;
    }

    @Override
    public boolean isAbstract() {
        return true;
    }
}
