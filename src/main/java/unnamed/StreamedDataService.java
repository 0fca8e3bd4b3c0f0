package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Consumer;

/**
 * Runs the tasks that stream data to and from files, one after another on a background thread.
 * A task that fails hands its error to the error handler.
 */
public final class StreamedDataService {
    private final Consumer<Throwable> errorHandler;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Streamed data");
        thread.setDaemon(true);
        return thread;
    });

    public StreamedDataService(Consumer<Throwable> errorHandler) {
        this.errorHandler = errorHandler;
    }

    public Future<?> submit(Runnable task) {
        return this.executor.submit(() -> {
            try {
                task.run();
            } catch (RuntimeException | Error e) {
                this.errorHandler.accept(e);
            }
        });
    }

    public void shutdown() {
        this.executor.shutdown();
    }
}
