package unnamed;

/**
 * Base of the named libraries that define widgets (and the protocols they talk).
 */
public abstract class WidgetDefinitionBase extends ItemFactory {
    private WidgetDefinitionHandle handle;

    protected WidgetDefinitionBase(final String name) {
        super(name);
    }

    /**
     * The one handle of this definition, made on first use.
     */
    public synchronized WidgetDefinitionHandle getHandle() {
        if (handle == null) {
            handle = new WidgetDefinitionHandle(this);
        }
        return handle;
    }

    public WidgetDefinitionHandle createHandle() {
        return getHandle();
    }
}
