package unnamed;

/**
 * Makes the widget a resource shows its model's context in (MappingWidgetRes.createContext): a
 * label showing the context.
 */
public final class TargetFactory {
    private TargetFactory() {
    }

    /** A label showing the context; an empty label where there is none. */
    public static Target create(final Object context) {
        return AbstractUiBuilder.createObjectLabel(context);
    }
}
