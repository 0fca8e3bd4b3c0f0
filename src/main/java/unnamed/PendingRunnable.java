package unnamed;

/**
 * A runnable deferred to the end of a history's transaction. It runs once: either when the
 * history flushes its pending runnables, or at the end of the current event, whichever is first.
 */
class PendingRunnable implements Runnable {
    final UndoHistory history;
    final Runnable runnable;
    private boolean executed;

    PendingRunnable(UndoHistory history, Runnable runnable) {
        this.history = history;
        this.runnable = runnable;
    }

    void execute() {
        if (!this.executed) {
            this.executed = true;
            this.runnable.run();
        }
    }

    @Override
    public void run() {
        execute();
    }
}
