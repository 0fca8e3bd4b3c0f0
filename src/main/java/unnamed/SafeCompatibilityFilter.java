package unnamed;

public class SafeCompatibilityFilter {
    protected LayerEvents layerEvents;

    protected String[] strings;

    public SafeCompatibilityFilter(LayerEvents layerEvents, String... strings)
    {
        this.layerEvents = layerEvents;
        this.strings = strings;
    }

    /**
     * Whether the property is one of the filter's paths, each written as its declaring type's name,
     * a slash and the property's name.
     */
    public boolean accepts(final Component2 property)
    {
        final ItemFactory owner = property.getDeclaringType();
        final String path = (owner != null ? owner.getName() : "") + "/" + property.getName();
        for (final String s : strings) {
            if (s.equals(path)) {
                return true;
            }
        }
        return false;
    }
}
