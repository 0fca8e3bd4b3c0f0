package unnamed;

import com.drarovan.ramona.core.UiExecutor;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Prepares an audio file in the background: the playback wav where one is needed, then the missing
 * analysis data, reporting its progress on the user interface thread.
 */
public class PreparationTask extends AbstractDoubleParameter {
    private final AnalyzedAudio audio;
    private final File path;

    public PreparationTask(final AnalyzedAudio audio, final UiExecutor executor, final Executor taskQueue, final File path) {
        super(new UiDispatcher(executor), taskQueue);
        this.audio = audio;
        this.path = path;
    }

    @Override
    public void run() {
        audio.preparePlayback(path, this);
    }

    /** Queues onto the user interface executor; its thread is the one the first queued work ran on. */
    private static final class UiDispatcher implements TaskCallbacks {
        private final UiExecutor executor;
        private volatile Thread uiThread;

        UiDispatcher(final UiExecutor executor) {
            this.executor = executor;
            executor.asyncExec(() -> uiThread = Thread.currentThread());
        }

        @Override
        public boolean isEventDispatchThread() {
            return Thread.currentThread() == uiThread;
        }

        @Override
        public void asyncExec(final Runnable task) {
            executor.asyncExec(task);
        }
    }
}
