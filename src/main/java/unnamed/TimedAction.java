package unnamed;

/**
 * A pending action of a project that starts at a time (its span start) and is carried out later by
 * perform. While it is pending it can be moved to another time.
 */
abstract class TimedAction {
    private final Project2 project;
    private double position;
    private final ActionContext context;

    protected TimedAction(Project2 project, double position, ActionContext context) {
        this.project = project;
        this.position = position;
        this.context = context;
    }

    public Project2 getProject() {
        return this.project;
    }

    public ActionContext getContext() {
        return this.context;
    }

    /** The time the action starts at. */
    public double getPosition() {
        return this.position;
    }

    /** The same as getPosition: where the action's span starts. */
    public double getSpanStart() {
        return this.position;
    }

    /** Moves the action so that it starts at the time. */
    public void shiftTime(double start) {
        this.shiftBy(start - this.position);
    }

    protected void shiftBy(double delta) {
        this.position += delta;
    }

    protected abstract void perform() throws ActionException;
}
