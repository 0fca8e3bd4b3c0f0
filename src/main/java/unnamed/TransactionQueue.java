package unnamed;

import com.drarovan.ramona.core.Tx;

/**
 * The queue that runs a project's transactions one after another (TakeLane sends its take value
 * changes through it): the one running, a transaction to run, and a task run for a value path
 * off the document thread.
 */
public interface TransactionQueue {
    /** The transaction running now, or null. */
    Tx getActiveTransaction();

    void execute(Tx transaction);

    void executeAsync(String[] path, AsyncTakeValueTask task);
}
