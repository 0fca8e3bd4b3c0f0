package unnamed;

import java.util.concurrent.Executor;

/**
 * The base of the application's executors that run tasks on its event dispatch thread: a task
 * handed over on that thread runs at once, unless the executor defers every task to a later
 * event; from any other thread it is posted there.
 */
public class EventThreadExecutor implements Executor {
    private final TaskCallbacks owner;
    private final boolean alwaysPost;

    public EventThreadExecutor(TaskCallbacks owner) {
        this(owner, false);
    }

    protected EventThreadExecutor(TaskCallbacks owner, boolean alwaysPost) {
        this.owner = owner;
        this.alwaysPost = alwaysPost;
    }

    @Override
    public void execute(Runnable task) {
        if (!this.alwaysPost && this.owner.isEventDispatchThread()) {
            task.run();
        } else {
            this.owner.asyncExec(task);
        }
    }
}
