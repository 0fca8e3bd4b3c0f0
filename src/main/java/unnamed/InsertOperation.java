package unnamed;

/**
 * An insertion at an insertion point, made ready before it runs: whether it can run, the lock held
 * while it is set up, its set-up and clean-up steps and its execution.
 */
public interface InsertOperation extends InsertionOperation {

    /** Whether the insertion can run; an operation that can't is blocked. */
    boolean isValid();

    /** The lock held from before the set-up until after the clean-up. */
    Lock getLock();

    /** Whether prepare must run before the insertion and cleanup after it. */
    boolean needsSetup();

    /** Makes the insertion ready; fails when the content can't be inserted. */
    void prepare() throws InsertException;

    /** Undoes what prepare set up. */
    void cleanup();

    /** Inserts; the completion is told once the insertion has run. */
    void execute(Envelope completion);

    /** The lock an operation is held under. */
    interface Lock {
        boolean isLocked();

        void setLocked(boolean locked);
    }
}
