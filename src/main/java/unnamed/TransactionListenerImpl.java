package unnamed;

import com.drarovan.ramona.core.TransactionListener;

/**
 * Ties a history to its tree's transactions: the start of a transaction opens one in the
 * history, and its end closes the undo step it made.
 */
class TransactionListenerImpl implements TransactionListener {
    private final UndoHistory history;

    TransactionListenerImpl(UndoHistory history) {
        this.history = history;
    }

    @Override
    public void onBegin() {
        this.history.beginTransaction(this.history.getCurrentStore(), null, null, null, null, null, false);
    }

    @Override
    public void onEnd() {
        this.history.finishAll();
        this.history.endTransaction(this.history.getCurrentStore(), null, null, null, false);
    }
}
