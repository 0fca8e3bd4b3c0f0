package unnamed;

/**
 * A take value change that the transaction queue runs for a value path once it can
 * (TakeLane.setTakeValueAsync): run makes the change as a transaction of the queue and tells the
 * completion.
 */
public class AsyncTakeValueTask {
    private final TakeLane lane;
    private final TransactionQueue queue;
    private final boolean interactive;
    private final Completion completion;
    private final int subStep;
    private final boolean withRelease;
    private final double value;

    public AsyncTakeValueTask(final TakeLane lane, final TransactionQueue queue, final boolean interactive,
            final Completion completion, final int subStep, final boolean withRelease, final double value) {
        this.lane = lane;
        this.queue = queue;
        this.interactive = interactive;
        this.completion = completion;
        this.subStep = subStep;
        this.withRelease = withRelease;
        this.value = value;
    }

    public boolean isInteractive() {
        return interactive;
    }

    /** Makes the change of the value at the path and tells the completion. */
    public void run(final String[] path) {
        queue.execute(new SetTakeValueTransaction(lane, path, subStep, withRelease, value));
        if (completion != null) {
            completion.completed();
        }
    }
}
