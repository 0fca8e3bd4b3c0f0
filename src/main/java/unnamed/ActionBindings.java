package unnamed;

/**
 * Pairs an action, named by its id or its descriptor, with the handler that runs it;
 * a model object, so that a widget holds its bindings as children (Target.attach).
 */
public final class ActionBindings extends ItemLink {
    private final String actionName;
    private final Object handler;

    private ActionBindings(final String actionName, final Object handler) {
        this.actionName = actionName;
        this.handler = handler;
    }

    public static ActionBindings bind(final String actionName, final Object handler) {
        return new ActionBindings(actionName, handler);
    }

    public static ActionBindings bind(final ActionDescriptor action, final Object handler) {
        return new ActionBindings(action.getName(), handler);
    }
}
