package unnamed;

/**
 * The application's pool that scans folders and files.
 */
public class FileScanPool extends WorkerPool {
    public FileScanPool(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
