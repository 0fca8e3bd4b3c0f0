package unnamed;

/**
 * The application's pool that converts files between formats.
 */
public class ConversionTaskPool extends WorkerPool {
    public ConversionTaskPool(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
