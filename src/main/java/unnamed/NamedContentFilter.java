package unnamed;

/**
 * A content filter known by its name (for example "presets_for_plugin_devices"), which makes the
 * filter for each source it is applied to.
 */
public abstract class NamedContentFilter {
    private final String name;

    protected NamedContentFilter(final String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public abstract ContentFilter createFilter(ConditionSource source, FileContext fileContext, ResourceLocator locator, boolean flag);
}
