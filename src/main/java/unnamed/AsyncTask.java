package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import com.drarovan.base.testing.Awaitable;

/**
 * A task that runs in the background for an owner (which tells which thread is its event
 * thread). It is started on its executor, or on a thread of its own when it has none, and may be
 * cancelled when it allows it.
 */
public abstract class AsyncTask implements Runnable, Awaitable {
    protected final TaskCallbacks dispatcher;
    private final Executor executor;
    private final JobPriority priority;
    private volatile boolean running;
    private volatile boolean cancelled;
    private final CountDownLatch finished = new CountDownLatch(1);

    protected AsyncTask(final TaskCallbacks owner) {
        this(owner, null, null);
    }

    protected AsyncTask(final TaskCallbacks owner, final Executor executor) {
        this(owner, executor, null);
    }

    protected AsyncTask(final TaskCallbacks owner, final Executor executor, final JobPriority priority) {
        this.dispatcher = owner;
        this.executor = executor;
        this.priority = priority;
    }

    public JobPriority getPriority() {
        return priority;
    }

    /**
     * Starts the task.
     */
    public void start() {
        running = true;
        final Runnable body = () -> {
            try {
                if (!cancelled) {
                    run();
                }
            } finally {
                running = false;
                if (dispatcher != null) {
                    dispatcher.asyncExec(this::onFinished);
                } else {
                    onFinished();
                }
                finished.countDown();
            }
        };
        if (executor != null) {
            executor.execute(body);
        } else {
            final Thread thread = new Thread(body, getClass().getSimpleName());
            thread.setDaemon(true);
            thread.start();
        }
    }

    /**
     * Starts the task, as {@link #start()} does.
     */
    public void execute() {
        start();
    }

    /**
     * Called once the task has ended, also when it failed or was cancelled, on the owner's event
     * thread.
     */
    protected void onFinished() {
    }

    /**
     * Waits until the started task has ended and returns it; a task not started or still running
     * after the timeout fails the wait.
     */
    @Override
    public Object await(final long timeoutMillis) throws InterruptedException, TaskTimeoutException {
        if (!finished.await(timeoutMillis, TimeUnit.MILLISECONDS)) {
            throw new TaskTimeoutException(timeoutMillis, TimeUnit.MILLISECONDS);
        }
        return this;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean canCancel() {
        return false;
    }

    /**
     * Asks the task to stop; a task that has not begun yet does not run.
     */
    public void cancel() {
        if (canCancel()) {
            cancelled = true;
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Whether the user has to wait for the task before going on.
     */
    public boolean isBlocking() {
        return false;
    }

    /**
     * Tells the visitor what the task does, for progress displays; a task with nothing to show
     * tells it nothing.
     */
    protected void describeTo(final DescriptionVisitor visitor) {
    }
}
