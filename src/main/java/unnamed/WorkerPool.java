package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The base of the application's worker pools: runs the tasks given to it on up to threadCount
 * daemon threads named after the pool, which end after keepAliveMillis without work. A pool of
 * zero threads runs each task at once on the thread that hands it over.
 */
public class WorkerPool implements Executor {
    private final ThreadPoolExecutor threads;

    public WorkerPool(TaskCallbacks owner, int threadCount) {
        this(owner, threadCount, 10000L);
    }

    public WorkerPool(TaskCallbacks owner, int threadCount, long keepAliveMillis) {
        if (threadCount <= 0) {
            this.threads = null;
        } else {
            String name = getClass().getSimpleName();
            AtomicInteger count = new AtomicInteger();
            this.threads = new ThreadPoolExecutor(threadCount, threadCount, keepAliveMillis, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), task -> {
                    Thread thread = new Thread(task, name + "-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
            this.threads.allowCoreThreadTimeOut(true);
        }
    }

    @Override
    public void execute(Runnable task) {
        if (this.threads == null) {
            task.run();
        } else {
            this.threads.execute(task);
        }
    }
}
