/*
 * Background worker owned by an UndoHistory: it prepares the platform's background-thread state
 * before the worker loop and passes worker errors on to the history's onError hook.
 */
package unnamed;

import com.drarovan.base.platform.Platform;

class UndoWriterThread extends WorkerThread {
    final UndoHistory history;

    UndoWriterThread(UndoHistory history, String name, int priority) {
        super(name, priority);
        this.history = history;
    }

    @Override
    public void run() {
        Platform.initBackgroundThread();
        super.run();
    }

    @Override
    protected void onError(Throwable exception) {
        super.onError(exception);
        this.history.onError(exception);
    }
}
