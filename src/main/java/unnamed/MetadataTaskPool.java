package unnamed;

/**
 * The application's pool that reads and writes file metadata.
 */
public class MetadataTaskPool extends WorkerPool {
    public MetadataTaskPool(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
