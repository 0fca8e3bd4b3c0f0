package unnamed;

import com.drarovan.ramona.core.Transaction;

/**
 * The project's active transaction as its readers type it: a transaction that a deletion watcher
 * may observe. Project2.getActiveTransaction returns it.
 */
public interface PendingChange extends Transaction, IDeletionWatcher
{
}
