package unnamed;

/**
 * An edit that an {@link AbstractCompositeView} wraps in a task: it holds the arguments of the
 * call and, when executed, applies it to the view's active child. With no active child nothing
 * is done, as for the view's other editing calls.
 */
abstract class AbstractChildEditTask {
    private final AbstractCompositeView view;
    /** What the edit passes on: the listener, visitor or curve of the call. */
    final Object payload;
    final double start;
    final double end;
    /** The filter of the events the edit takes. */
    final Filter filter;
    final Filter targetFilter;
    final boolean copy;
    final boolean snap;

    AbstractChildEditTask(AbstractCompositeView view, Object payload, double start, double end, Filter filter, Filter targetFilter, boolean copy, boolean snap) {
        this.view = view;
        this.payload = payload;
        this.start = start;
        this.end = end;
        this.filter = filter;
        this.targetFilter = targetFilter;
        this.copy = copy;
        this.snap = snap;
    }

    /** Makes the call on the given child content. */
    abstract void applyTo(ClipContent content);

    void execute() {
        AbstractTrackController controller = this.view.getActiveChild();
        if (controller != null) {
            this.applyTo(controller);
        }
    }
}
