package unnamed;

/**
 * Base of the named libraries that define widgets (and the protocols they talk).
 */
public abstract class WidgetDefinitionBase extends ItemFactory {
    protected WidgetDefinitionBase(final String name) {
        super(name);
    }
}
