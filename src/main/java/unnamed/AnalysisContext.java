package unnamed;

import com.drarovan.samplefile.SampleFileSystem;

import java.io.File;

public interface AnalysisContext {
    boolean isPlaybackActive();

    Object getTempDirectory();

    SampleFileSystem getSampleFileSystem();

    Object getCacheFileReaders();

    File getDefaultFile();

    Object getExecutor();

    Object getKeyGenerator();

    File getAnalysisDirectory(String text);

    void registerRecording(AnalyzedAudio analyzedAudio, File file);

    Object getScheduler();
}
