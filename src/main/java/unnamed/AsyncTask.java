package unnamed;

import java.net.URI;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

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
    private final TaskInfo info;
    private volatile String status = "";
    private volatile Thread worker;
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
        this(owner, executor, priority, null);
    }

    /**
     * A task known by the given label (such as a plain text description), shown while it runs.
     */
    protected AsyncTask(final TaskCallbacks owner, final TaskInfo info) {
        this(owner, null, null, info);
    }

    private AsyncTask(final TaskCallbacks owner, final Executor executor, final JobPriority priority, final TaskInfo info) {
        this.dispatcher = owner;
        this.executor = executor;
        this.priority = priority;
        this.info = info;
    }

    /**
     * The name a task is reported under: the key in the given bundle, localised when shown.
     */
    public static Formatter create(final String bundle, final String key) {
        return Formatter.of(bundle + "." + key, true);
    }

    public JobPriority getPriority() {
        return priority;
    }

    /**
     * The label the task was made with, null when it has none.
     */
    public TaskInfo getInfo() {
        return info;
    }

    /**
     * The step the running task is at, as the task last set it; empty when it has set none.
     */
    public String getStatus() {
        return status;
    }

    /**
     * Tells the step the task is at, from any thread; an empty text clears it.
     */
    protected void setStatus(final String status) {
        this.status = status;
    }

    /**
     * Starts the task.
     */
    public void start() {
        running = true;
        onStarted();
        final Runnable body = () -> {
            worker = Thread.currentThread();
            try {
                if (!cancelled) {
                    run();
                }
            } finally {
                running = false;
                worker = null;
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
     * Called when the task is started, on the thread that starts it, before it runs.
     */
    protected void onStarted() {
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

    /**
     * Whether the calling thread is the one the task is running on.
     */
    public boolean isOnWorkerThread() {
        return Thread.currentThread() == worker;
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
     * Whether the task runs unseen, without a progress display of its own.
     */
    public boolean isBackground() {
        return false;
    }

    /**
     * Tells the visitor what the task does, for progress displays; a task with nothing to show
     * tells it nothing.
     */
    protected void describeTo(final DescriptionVisitor visitor) {
    }

    /**
     * Tells the visitor the localization key of what the task does; a task that does not give one
     * here is described as its {@link #describeTo(DescriptionVisitor)} tells.
     */
    protected void describe(final LocalizationVisitor visitor) {
        describeTo((scope, key) -> visitor.visitLocalizationKey(String.valueOf(scope), key));
    }

    /**
     * Hands the consumer the values that fill in the description, in order; a task adds its own
     * after those of the class it extends.
     */
    protected void describeArguments(final Consumer context) {
    }

    /**
     * Hands the consumer the address of the content the task works on (LoadTask); a task that
     * works on none hands nothing.
     */
    protected void visitUri(final Consumer<URI> consumer) {
    }
}
