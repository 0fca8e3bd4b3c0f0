/*
 * Reports whether the caller is on the dispatch thread and queues runnables to run asynchronously.
 */
package unnamed;

public interface TaskCallbacks {
    boolean isEventDispatchThread();

    void asyncExec(Runnable task);
}
