package unnamed;

import com.drarovan.ramona.core.UiExecutor;
import com.drarovan.samplefile.SampleFileSystem;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * What audio analysis needs from its host; taskGroup labels the analysis tasks it starts.
 */
public abstract class AnalysisContext {
    public final TaskInfo taskGroup;
    /** Runs the preparation tasks; null starts each on a thread of its own. */
    public final Executor taskQueue;

    protected AnalysisContext(final TaskInfo taskGroup) {
        this(taskGroup, null);
    }

    protected AnalysisContext(final TaskInfo taskGroup, final Executor taskQueue) {
        this.taskGroup = taskGroup;
        this.taskQueue = taskQueue;
    }

    public abstract boolean isPlaybackActive();

    public abstract File getTempDirectory();

    public abstract SampleFileSystem getSampleFileSystem();

    public abstract CacheFileReaders getCacheFileReaders();

    public abstract File getDefaultFile();

    /** The executor that runs work on the user interface thread. */
    public abstract UiExecutor getExecutor();

    public abstract KeyGenerator getKeyGenerator();

    public abstract File getAnalysisDirectory(String text);

    public abstract void registerRecording(AnalyzedAudio analyzedAudio, File file);

    public abstract TaskCallbacks getScheduler();
}
