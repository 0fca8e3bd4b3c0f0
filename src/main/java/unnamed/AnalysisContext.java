package unnamed;

import java.io.File;

public interface AnalysisContext {
    boolean isPlaybackActive();

    Object getTempDirectory();

    void getSampleFileSystem();

    Object getCacheFileReaders();

    File getDefaultFile();

    Object getExecutor();

    Object getKeyGenerator();

    File getAnalysisDirectory(String text);

    void registerRecording(AnalyzedAudio analyzedAudio, File file);

    Object getScheduler();
}
