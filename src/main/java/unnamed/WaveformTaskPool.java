package unnamed;

/**
 * The application's pool that computes waveforms of audio files.
 */
public class WaveformTaskPool extends WorkerPool {
    public WaveformTaskPool(TaskCallbacks owner, int threadCount) {
        super(owner, threadCount);
    }
}
