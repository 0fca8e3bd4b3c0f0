package unnamed;

/**
 * The application's pool that scans plug-ins.
 */
public class PluginScanPool extends WorkerPool {
    public PluginScanPool(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
