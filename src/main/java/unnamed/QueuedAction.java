package unnamed;

public abstract class QueuedAction {
    public abstract boolean isUndoable();

    protected abstract void execute() throws ActionException;

    protected abstract void perform(Action action);
}
