package unnamed;

/**
 * The application's pool that analyses audio (onsets, tempo, pitch).
 */
public class AnalysisPool extends WorkerPool {
    public AnalysisPool(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
