package unnamed;

/**
 * The application's pool that draws thumbnails.
 */
public class ThumbnailTaskPool extends WorkerPool {
    public ThumbnailTaskPool(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
