package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * A background thread that runs the work handed to it one piece at a time, in the order given.
 * shutdown lets the work queued before it finish and then ends the thread. An error in one piece of
 * work goes to onError and the thread goes on with the next.
 */
public class WorkerThread extends Thread {
    private final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private final Runnable endMarker = () -> {};

    public WorkerThread(String name) {
        super(name);
        setDaemon(true);
    }

    public WorkerThread(String name, int priority) {
        this(name);
        setPriority(Math.max(MIN_PRIORITY, Math.min(MAX_PRIORITY, priority)));
    }

    /** Queues the work; it runs on this thread after the work queued before it. */
    public void submit(Runnable work) {
        this.queue.add(work);
    }

    /** The same as submit. */
    public void asyncExec(Runnable work) {
        submit(work);
    }

    /** Ends the thread once the work queued so far has run. */
    public void shutdown() {
        this.queue.add(this.endMarker);
    }

    @Override
    public void run() {
        while (true) {
            final Runnable work;
            try {
                work = this.queue.take();
            } catch (InterruptedException e) {
                // An interrupt stops the work under way, not the thread.
                continue;
            }
            if (work == this.endMarker) {
                return;
            }
            try {
                work.run();
            } catch (Throwable t) {
                onError(t);
            }
        }
    }

    /** Called on this thread with what a piece of work threw. */
    protected void onError(Throwable exception) {
        Thread.UncaughtExceptionHandler handler = getUncaughtExceptionHandler();
        handler.uncaughtException(this, exception);
    }
}
