package unnamed;

/**
 * A pending project action on a clip at a time, carried out by execute. Like every TimedAction it
 * can be moved to another time while it waits.
 */
abstract class ClipCommandBase extends TimedAction {
    protected ClipCommandBase(Project2 project, double time, ActionContext context) {
        super(project, time, context);
    }

    /** The time the command acts at. */
    public double getTime() {
        return this.getPosition();
    }

    protected abstract void execute();

    @Override
    protected void perform() throws ActionException {
        this.execute();
    }
}
