package unnamed;

import com.drarovan.base.io.FileFingerprint;
import com.drarovan.base.io.FileHandle;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The analyses of audio files (waveform peaks, onsets, tempo), each kept in the analysis folder that
 * the context names by the fingerprint of the file's content, so that every copy of a file shares
 * one analysis.
 */
public class AudioAnalysisCache {
    private final AnalysisContext context;
    private final File directory;
    private final Map<String, AnalyzedAudio> analyzedAudio = new HashMap<>();

    public AudioAnalysisCache(final AnalysisContext context, final File directory) {
        this.context = context;
        this.directory = directory;
    }

    /**
     * The folder that holds the analysis folders.
     */
    public File getDirectory() {
        return this.directory;
    }

    /**
     * The analysis of the audio file: the one already open for its content, else the one stored
     * in its folder, else a new one.
     */
    public AnalyzedAudio getAnalyzedAudio(final FileHandle file) throws IOException {
        final byte[] key = FileFingerprint.compute(file.getFile());
        final String folderName = StringUtils.toHex(key);
        synchronized (this.analyzedAudio) {
            AnalyzedAudio audio = this.analyzedAudio.get(folderName);
            if (audio == null) {
                final File analysisDirectory = this.context.getAnalysisDirectory(folderName);
                if (!analysisDirectory.isDirectory() && !analysisDirectory.mkdirs()) {
                    throw new IOException("Could not create analysis directory " + analysisDirectory);
                }
                audio = AnalyzedAudio.create(this.context, analysisDirectory, key, estimateFrameCount(file), file);
                this.analyzedAudio.put(folderName, audio);
            }
            return audio;
        }
    }

    /**
     * The analysis of a file recorded into the cache: the file's analysis from now on.
     */
    public void register(final File file, final AnalyzedAudio audio) {
        synchronized (this.analyzedAudio) {
            this.analyzedAudio.put(StringUtils.toHex(FileFingerprint.compute(file)), audio);
        }
    }

    /**
     * The frame count the decoder's description of the file gives; 0 when it cannot describe it.
     */
    private static long estimateFrameCount(final FileHandle file) throws IOException {
        final AudioFileInfo info = AudioFileInfo.open(file);
        return info == null ? 0 : Math.round(info.getDurationSeconds() * info.getSampleRate());
    }
}
