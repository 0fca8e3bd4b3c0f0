package unnamed;

/**
 * The application's pool that makes previews of library files.
 */
public class PreviewTaskPool extends WorkerPool {
    public PreviewTaskPool(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
