package unnamed;

/**
 * The open undo step of a history, kept to be resumed later (UndoHistory.snapshot): once the step
 * is closed, resuming takes it back as the open step in a new transaction, so the changes made
 * until finish() join the same step instead of making one of their own. It expires once another
 * step has been closed after it, or it was undone or dropped.
 */
public class UndoStepSnapshot {
    private final UndoHistory history;
    private final UndoStack stack;
    private final ChangeSet step;

    UndoStepSnapshot(final UndoHistory history, final UndoStack stack, final ChangeSet step) {
        this.history = history;
        this.stack = stack;
        this.step = step;
    }

    /** Whether the step can no longer be resumed: it is not the last step of its stack. */
    public boolean isExpired() {
        return !this.stack.isLastStep(this.step);
    }

    /** Takes the step back as the open step and opens a transaction of the history on it. */
    public void resume() {
        assert Checks3.check(!isExpired());
        this.stack.reopen(this.step);
        this.history.beginTransaction(this.stack.getStore(), null, null, null, null, null, false);
    }

    /** Closes the transaction that resume() opened, and with it the step. */
    public void finish() {
        this.history.finishAll();
        this.history.endTransaction(this.stack.getStore(), null, null, null, false);
    }
}
