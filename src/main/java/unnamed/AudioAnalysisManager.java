package unnamed;

import com.drarovan.base.io.FileFingerprint;
import com.drarovan.flt.app.MainApplication;
import com.drarovan.ramona.core.UiExecutor;
import com.drarovan.samplefile.SampleFileSystem;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.Executor;

/**
 * The application's audio analysis (the piece MainApplication.4 builds it at start): the analyses
 * of audio files, each in the folder of the cache directory named by the fingerprint of the file's
 * content, as the cache finds them; onsets are found with the default transform file unless
 * another is given. Preparation tasks run on the given executor, the rest of the work as the
 * application's tasks.
 */
public class AudioAnalysisManager extends AnalysisContext {
    private final MainApplication application;
    private final File defaultFile;
    private final AudioAnalysisCache cache;
    private final SampleFileSystem sampleFileSystem = new SampleFileSystem();

    public AudioAnalysisManager(final MainApplication application, final File cacheDirectory, final File defaultFile,
                                final Executor taskQueue) {
        super(new TaskLabel("Audio analysis"), taskQueue);
        this.application = application;
        this.defaultFile = defaultFile;
        this.cache = new AudioAnalysisCache(this, cacheDirectory);
    }

    public AudioAnalysisCache getCache() {
        return this.cache;
    }

    /**
     * Whether the transport of the selected project plays.
     */
    @Override
    public boolean isPlaybackActive() {
        final Project2 project = this.application.getProject();
        return project != null && project.getPlaybackController().isPlaying();
    }

    @Override
    public File getTempDirectory() {
        return this.application.getTempDirectory();
    }

    @Override
    public SampleFileSystem getSampleFileSystem() {
        return this.sampleFileSystem;
    }

    /**
     * A reader opens its cache file at its first read and closes it once released; a file still
     * being written may hold fewer bytes than asked for, and gives those it holds.
     */
    @Override
    public CacheFileReaders getCacheFileReaders() {
        return file -> new CacheFileReader() {
            private RandomAccessFile in;

            @Override
            public ByteBlock read(final int offset, final int count, final boolean generating,
                                  final ArrayAllocator arrayAllocator) throws IOException {
                if (this.in == null) {
                    this.in = new RandomAccessFile(file, "r");
                }
                final byte[] data = new byte[count];
                this.in.seek(offset);
                int length = 0;
                while (length < count) {
                    final int read = this.in.read(data, length, count - length);
                    if (read < 0) {
                        if (!generating) {
                            throw new IOException("Cache file " + file + " ends before " + (offset + count));
                        }
                        break;
                    }
                    length += read;
                }
                final int blockLength = length;
                return new ByteBlock() {
                    @Override
                    public int getOffset() {
                        return 0;
                    }

                    @Override
                    public int getLength() {
                        return blockLength;
                    }

                    @Override
                    public byte[] getData() {
                        return data;
                    }
                };
            }

            @Override
            public void release() {
                if (this.in != null) {
                    try {
                        this.in.close();
                    } catch (final IOException e) {
                        Debug.LOG.warning("Error closing cache file " + file, e);
                    }
                    this.in = null;
                }
            }
        };
    }

    @Override
    public File getDefaultFile() {
        return this.defaultFile;
    }

    @Override
    public UiExecutor getExecutor() {
        return UiExecutor.getInstance();
    }

    /**
     * The key of a file is the fingerprint of its content, as the cache names its folders.
     */
    @Override
    public KeyGenerator getKeyGenerator() {
        return FileFingerprint::compute;
    }

    @Override
    public File getAnalysisDirectory(final String text) {
        return new File(this.cache.getDirectory(), text);
    }

    /**
     * A recorded file's analysis joins the cache, so the file's analysis is the one recorded.
     */
    @Override
    public void registerRecording(final AnalyzedAudio analyzedAudio, final File file) {
        this.cache.register(file, analyzedAudio);
    }

    @Override
    public TaskCallbacks getScheduler() {
        return this.application;
    }
}
