package unnamed;

import com.drarovan.base.io.FileHandle;

import java.io.IOException;

/**
 * Where code reaches the application's audio analyses: the cache the application keeps them in
 * and the thread they run on, both as the application sets them.
 */
public final class AudioAnalyses {
    private static AudioAnalysisCache cache;
    private static Thread analysisThread;

    private AudioAnalyses() {
    }

    /** Sets the cache the analyses are kept in. */
    public static void setCache(final AudioAnalysisCache analysisCache) {
        cache = analysisCache;
    }

    /** Sets the thread the analyses run on. */
    public static void setAnalysisThread(final Thread thread) {
        analysisThread = thread;
    }

    /** Whether the calling thread is the one the analyses run on. */
    public static boolean isAnalysisThread() {
        return Thread.currentThread() == analysisThread;
    }

    /** The analysis of the audio file, from the cache (the one open or stored for its content, else a new one). */
    public static AnalyzedAudio forFile(final FileHandle file) throws IOException {
        return cache.getAnalyzedAudio(file);
    }
}
