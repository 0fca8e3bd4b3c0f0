package unnamed;

import com.drarovan.ramona.core.UiExecutor;
import com.drarovan.samplefile.SampleFileSystem;

import java.io.File;

public interface AnalysisContext {
    boolean isPlaybackActive();

    File getTempDirectory();

    SampleFileSystem getSampleFileSystem();

    CacheFileReaders getCacheFileReaders();

    File getDefaultFile();

    /** The executor that runs work on the user interface thread. */
    UiExecutor getExecutor();

    KeyGenerator getKeyGenerator();

    File getAnalysisDirectory(String text);

    void registerRecording(AnalyzedAudio analyzedAudio, File file);

    Object getScheduler();
}
