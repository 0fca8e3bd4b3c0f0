package unnamed;

/**
 * Pairs a toggle action, named by its id or its descriptor, with the on/off value it switches;
 * a model object, so that a widget holds its bindings as children (Target.attach).
 */
public final class ToggleBindings extends ItemLink {
    private final String actionName;
    private final Object toggle;

    private ToggleBindings(final String actionName, final Object toggle) {
        this.actionName = actionName;
        this.toggle = toggle;
    }

    public static ToggleBindings bind(final String actionName, final Object toggle) {
        return new ToggleBindings(actionName, toggle);
    }

    public static ToggleBindings bind(final ActionDescriptor action, final Object toggle) {
        return new ToggleBindings(action.getName(), toggle);
    }
}
