package unnamed;

/**
 * Runs the tasks that talk to the audio engine on one thread of their own, in order.
 */
public class AudioThreadExecutor extends WorkerPool {
    public AudioThreadExecutor(TaskCallbacks owner) {
        super(owner, 1);
    }
}
