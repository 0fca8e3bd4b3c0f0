/*
 * Represents one audio source together with its analysis data, kept in a cache directory. That
 * directory holds a binary "info" file (frame count, duration, sample rate, channels, bpm),
 * waveform overview cache files, onset files and, when needed, a generated playback wav. A file is
 * set up in one of two ways. create() reads the info file or rebuilds it from file metadata, and
 * the constructor then picks a playback source and starts a PreparationTask. preparePlayback
 * transcodes with ffmpeg where needed, builds the overview cache and wakes threads blocked in
 * awaitGeneration through a shared monitor. A recording is set up differently: it starts in a temp
 * directory and, after completeRecording and finishRecording, is moved to a directory named by its
 * key. Waveform peaks, zero crossings and pitch are all computed from samples read through the
 * context's SampleFileSystem. Onsets are memoized for the default file and can set bpm.
 */
package unnamed;

import com.drarovan.base.io.ProcessException;
import com.drarovan.base.io.ProcessRunner;
import com.drarovan.base.platform.Platform;
import com.drarovan.base.sound.PitchUtil;
import com.drarovan.flt.library.metadata.reader.MetadataReaders;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;
import com.drarovan.samplefile.NativeAudioDecoderMethod;
import com.drarovan.samplefile.SampleFileRef;
import com.drarovan.samplefile.SampleFileSystem;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Instances come only from the static factories, because both constructors are private; one
 * constructor serves files on disk or in archives, the other serves live recordings.
 */
public class AnalyzedAudio {
    /**
     * Reads the info file in the exact field order that writeInfo writes it: version int, frame
     * count long, duration double, sample rate int, channel count int, bpm double. Any
     * IOException, including a missing file, reaches create, which treats it as a cache miss and
     * rebuilds the info.
     */
    private static AnalyzedAudio readFromInfo(final AnalysisContext context, final File directory, final com.drarovan.base.io.FileHandle fallbackData,
            final byte[] key, final AudioFileInfo cachedInfo) throws IOException {

        assert Debug.check(directory != null);
        assert Debug.check(key != null);
        assert Debug.verify(key.length == 16);
        assert Debug.check(!context.isPlaybackActive());

        final File infoFile = new File(directory, "info");
        final com.drarovan.base.io.BinaryReader input =
                com.drarovan.base.io.BinaryReader.open(new BufferedInputStream(new FileInputStream(infoFile), 100));
        try {
            // The version is read only to skip it, so that the remaining fields line up; its value
            // is never compared.
            input.readInt(); // info version
            final long frameCount = input.readLong();
            final double duration = input.readDouble();
            final int sampleRate = input.readInt();
            final int channelCount = input.readInt();
            final double bpm = input.readDouble();

            // Zero channels passes this check, while a sample rate of zero does not; frame count
            // and bpm are not validated here.
            if (duration < 0 || sampleRate <= 0 || channelCount < 0) {
                throw new IOException("Invalid info for analyzed audio file");
            }

            return new AnalyzedAudio(context, directory, fallbackData, key, frameCount, duration, sampleRate,
                    channelCount, bpm, cachedInfo);
        } finally {
            input.close();
        }
    }

    /**
     * Returns the analysis for a file, preferring the cached info file. If that cannot be read,
     * sample rate, channels and duration come from AudioFileInfo or, failing that, from the
     * metadata reader. The object is then built with estimatedFrames and bpm 0, and a fresh info
     * file is written. An IOException thrown by the constructor inside readFromInfo is caught here
     * as well, so the second construction below is the one that reports it.
     */
    static AnalyzedAudio create(final AnalysisContext context, final File directory, final byte[] fileKey,
            final long estimatedFrames, final com.drarovan.base.io.FileHandle fallbackData) throws IOException {
        assert Debug.check(directory != null);
        assert Debug.check(fallbackData != null);
        assert Debug.check(fileKey != null);
        assert Debug.check(fileKey.length == 16);
        assert Debug.check(!context.isPlaybackActive());

        // Opened once and passed to both paths; a non-null value makes the constructor use a
        // StreamPlaybackSource instead of a generated wav.
        final AudioFileInfo fileInfo = AudioFileInfo.open(fallbackData);

        AnalyzedAudio audio = null;
        try {
            audio = readFromInfo(context, directory, fallbackData, fileKey, fileInfo);
        } catch (final IOException ex) {
            // These zero defaults are always overwritten by one of the two branches before they
            // are used.
            int sampleRate = 0;
            int channelCount = 0;
            double duration = 0f;

            if (fileInfo != null) {
                sampleRate = fileInfo.getSampleRate();
                channelCount = fileInfo.getChannelCount();
                duration = fileInfo.getDurationSeconds();
            } else {
                com.drarovan.flt.library.metadata.master.FileMetadata fileMetaData;

                try {
                    fileMetaData =
                            (com.drarovan.flt.library.metadata.master.FileMetadata) MetadataReaders.getInstance()
                                    .read(fallbackData);
                } catch (final CouldNotReadMetadataException e) {
                    // Metadata read failures surface to the caller as IOException, the only
                    // checked exception create declares.
                    throw new IOException(e);
                }

                // Metadata that is readable but not audio, for example an image, is rejected here,
                // so no AnalyzedAudio is built for it.
                if (!(fileMetaData instanceof com.drarovan.flt.library.metadata.master.AudioFileMetadata)) {
                    throw new IOException(fallbackData.getFile().getPath() + " is not an audio file");
                }

                final com.drarovan.flt.library.metadata.master.AudioFileMetadata audioInfo =
                        (com.drarovan.flt.library.metadata.master.AudioFileMetadata)fileMetaData;

                sampleRate = audioInfo.getSampleRate();
                channelCount = audioInfo.getChannelCount();
                duration = audioInfo.getDuration();
            }

            // bpm 0 marks the tempo as unknown: hasBpm returns false until onset analysis
            // estimates a tempo in loadOrAnalyze.
            audio = new AnalyzedAudio(context, directory, fallbackData, fileKey, estimatedFrames, duration, sampleRate,
                    channelCount, 0, fileInfo);
            // Persisting the info now lets the next create for the same directory take the fast
            // readFromInfo path.
            audio.writeInfo();
        }
        assert Debug.check(audio != null);

        return audio;
    }

    /**
     * The file given here becomes the recording's wav file, while the analysis data is written to
     * a fresh temp directory chosen by the constructor.
     */
    static AnalyzedAudio createRecording(final AnalysisContext context, final File directory, final int sampleRate,
            final int channelCount) {
        assert Debug.check(sampleRate > 0);
        assert Debug.check(channelCount >= 0);

        return new AnalyzedAudio(context, directory, sampleRate, channelCount);
    }

    private AnalyzedAudio(final AnalysisContext context, final File directory, final com.drarovan.base.io.FileHandle fallbackData,
            final byte[] key, final long frameCount, final double duration, final int sampleRate, final int channels,
            final double bpm, final AudioFileInfo cachedFileInfo) throws IOException {
        assert Debug.check(context != null);
        assert Debug.check(directory != null);
        assert Debug.check(key != null);
        assert Debug.check(key.length == 16);
        assert Debug.check(frameCount >= 0);
        assert Debug.check(duration >= 0);
        assert Debug.check(sampleRate > 0);
        assert Debug.check(channels >= 0);
        assert Debug.check(bpm >= 0);
        // When a cached AudioFileInfo is supplied, its rate and channel count must match the
        // values passed in, because the stream source decodes from that info.
        assert Debug.check(cachedFileInfo != null ? sampleRate == cachedFileInfo
                .getSampleRate() : true);
        assert Debug.check(cachedFileInfo != null ? channels == cachedFileInfo
                .getChannelCount() : true);

        this.context = context;
        this.directory = directory;
        this.key = key;
        this.frameCount = frameCount;
        this.duration = duration;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.info = cachedFileInfo;
        this.bpm = bpm;

        // The playback source is chosen in order: a stream from the cached file info, then an
        // extracted archive entry with a native decoder, then a wav file generated later in the
        // cache directory.
        AbstractSampleLoader playback = null;
        if (cachedFileInfo != null) {
            playback =
                    new StreamPlaybackSource(cachedFileInfo.getOffset(),
                            cachedFileInfo.getDecoderMethod());
        } else {
            // Without cached info, playbackRef must still be empty here, because it is set exactly
            // once, below or in preparePlayback.
            assert Debug.check(!isPlaybackReady());
            assert Debug.check(playbackRef.getValue() == null);

            // Archive entries with a native decoder are extracted and decoded directly.
            final File loadFilePath = fallbackData.getFile();
            // Only entries in an ExtractableArchive whose entry name maps to a native decoder are
            // extracted; any other archive entry leaves playback null.
            if (fallbackData.isInArchive()) {

                final String fileSuffix = fallbackData.getEntryName();
                if (fallbackData.getContainer() instanceof ExtractableArchive) {
                    final NativeAudioDecoderMethod decoder = NativeAudioDecoderMethod.forSuffix(fileSuffix);
                    if (decoder != null) {
                        final File tempFile = ArchiveExtractor.getInstance().extract(loadFilePath, fileSuffix);

                        playback = new FileAudioSource(tempFile, decoder);
                    }
                }
            }
        }
        // Playback is published immediately for stream and extracted sources. For the wav case
        // playbackRef stays null until preparePlayback has generated the file and set it on the
        // executor.
        playbackRef.setValue(playback);

        // A null source at this point means a wav must be generated. That is impossible for an
        // archive entry, so it fails; a plain file gets directory/playback.wav.
        if (playback == null) {

            if (fallbackData.isInArchive()) {
                throw new IOException("Cannot playback " + fallbackData.getEntryName() + " within " + fallbackData
                        .getFile().getPath());
            } else {
                playback = new WavPlaybackSource(getPlaybackFile());
            }
        }

        this.playback = playback;

        assert Debug.check(this.playback != null);

        // Started last, after every field is assigned, because the task is handed this object.
        startAnalysis(fallbackData.getFile());
    }

    /**
     * Only this constructor creates lock and dirLock; file-based instances leave both null, which
     * is why every locking site checks for null. key stays null until moveAnalysisDir computes it
     * from the finished file.
     */
    private AnalyzedAudio(final AnalysisContext context, final File wavFile, final int sampleRate, final int channels) {
        assert Debug.check(context != null);
        assert Debug.check(wavFile != null);
        assert Debug.check(sampleRate > 0);
        assert Debug.check(channels >= 0);

        this.recording = true;
        this.context = context;
        this.key = null;
        this.frameCount = 0;
        this.duration = 0f;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.info = AudioFileInfo.fromFile(wavFile, sampleRate, channels);
        this.playback =
                new StreamPlaybackSource(0L,
                        NativeAudioDecoderMethod
                                .getDefault());

        // Temporary directory for the waveform data; it is moved to its final location
        // once the recording is finished.
        this.directory = new File(this.context.getTempDirectory(), UUID.randomUUID().toString());
        // lock serializes onset loading with the directory move; dirLock keeps peak reading from
        // seeing the directory swapped halfway through.
        this.lock = new ReentrantLock();
        this.dirLock = new ReentrantLock();
        // 64 and 5 are the same base peak size and level count that preparePlayback passes to
        // OverviewGenerator and that fillPeaks reads back.
        this.pendingJob = new FileRegistration(this, wavFile, 64, 5, this.directory);
        RecordedFilesAnalyzer.getInstance().register(this.pendingJob);
    }

    /**
     * Listeners may be added only while recording; the list is created lazily with room for two
     * entries.
     */
    public void addListener(final RecordingListener listener) {
        assert Debug.check(listener != null);
        assert Debug.check(isPlaybackReady());
        assert Debug.check(listeners == null || !listeners.contains(listener));
        assert Debug.check(recording);

        if (listeners == null) {
            listeners = new ArrayList(2);
        }
        listeners.add(listener);
    }

    /**
     * Requires an earlier addListener, since listeners is created only there.
     */
    public void removeListener(final RecordingListener listener) {
        assert Debug.check(listener != null);
        assert Debug.check(isPlaybackReady());
        assert Debug.check(listeners.contains(listener));

        listeners.remove(listener);
    }

    private void notifyRecordingFinished(final long finishedFrameCount, final double finishedDuration) {
        assert Debug.check(isPlaybackReady());

        if (listeners == null || listeners.isEmpty()) {
            return;
        }

        // Listeners are called on a copy, so a listener that removes itself during the callback
        // does not disturb the iteration.
        final RecordingListener[] arrayCopy =
                (RecordingListener[])listeners.toArray(new RecordingListener[listeners.size()]);
        for (final RecordingListener l : arrayCopy) {
            l.finishedRecording(this, finishedFrameCount, finishedDuration);
        }
    }

    /**
     * Writes the fields in the order readFromInfo expects, with version 1. Failures are logged,
     * not thrown, and the partial file is deleted so that a later readFromInfo fails cleanly
     * instead of reading truncated values.
     */
    private void writeInfo() {
        final File infoFile;
        com.drarovan.base.io.BinaryWriter output;
        boolean writtenSuccessfully;

        // create cache directory
        directory.mkdirs();

        writtenSuccessfully = false;

        infoFile = new File(this.directory, "info");
        output = null;
        try {
            output = com.drarovan.base.io.BinaryWriter.open(new BufferedOutputStream(new FileOutputStream(infoFile), 100));
            output.writeInt(1); // info version
            output.writeLong(frameCount);
            output.writeDouble(duration);
            output.writeInt(sampleRate);
            output.writeInt(channels);
            output.writeDouble(bpm);
            // Closing inside the try means a failure while flushing on close still counts as a
            // failed write; the close in finally matters only when an earlier write threw.
            output.close();
            writtenSuccessfully = true;
        } catch (final IOException e) {
            Debug.LOG.error("Error writing analyzed audio file info file", e);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (final IOException e) {}
            }
        }

        if (!writtenSuccessfully) {
            infoFile.delete();
        }
    }

    /**
     * Fills width min/max pairs, so index 2x holds the low value and 2x+1 the high value for pixel
     * x; channelCount -1 means all channels mixed. Example: 44100 Hz, begin 1.0, end 2.0, position
     * 1.5 gives samples 44098 to 66153. With width 1000, samplesPerPeak is 44.1, below 64, so the
     * raw samples are scanned instead of the overview cache.
     */
    public float[] getWaveformPeaks(SampleFileRef refCount, final int width, final TimeScale zoomScale,
            final int channelCount, final double beginTime, final double endTime, final ArrayAllocator f32Allocator) {
        assert Debug.verify(isPlaybackReady());
        assert Debug.verify(channelCount == -1 || (channelCount >= 0 && channelCount < getChannels()));
        assert Debug.verify(beginTime >= 0);
        assert Debug.verify(endTime >= 0);
        assert Debug.verify(width > 0);

        final int n = width * 2;
        final float[] results = f32Allocator.allocateFloats(n);

        short[] tmp = null;

        // Clamp the end of the range to the current position.
        final double currentPlayPos = position.getDoubleValue();
        // While playback data is still being produced, position lags behind the duration, so peaks
        // are never drawn past the point that has been generated or recorded.
        final double clampedEndTime = Math.min(Math.max(beginTime, endTime), currentPlayPos);

        // Calculate sample indices.
        final int sampleRate = this.sampleRate;
        // Two frames of margin before and three after let interpolation at the range edges read
        // neighbouring frames.
        final int beginSample = (int)Math.max(0, Math.floor(Math.min(beginTime, endTime) * sampleRate) - 2);
        final int endSample =
                (int)Math.ceil(clampedEndTime * sampleRate) + 3;
        // A position at or before the start of the range gives an empty span, and the allocated
        // array is returned untouched.
        if (beginSample >= endSample) {
            return results;
        }
        assert Debug.verify(beginSample < endSample);

        // Estimate the number of samples per peak.
        final double samplesPerPeak = Math.abs(endTime - beginTime) * sampleRate / width;

        // Preload samples for fine-grained peak calculations.
        final boolean usingPreloadedSamples = samplesPerPeak < 64;
        if (usingPreloadedSamples) {
            tmp = readSamples(refCount, beginSample, endSample, f32Allocator);
        }

        if (directory == null) {
            return results;
        }

        if (usingPreloadedSamples && tmp != null) {
            fillPeaksFromSamples(
                    channelCount, beginTime, zoomScale, tmp,
                    beginSample, endSample - beginSample,
                    getChannels(), getSampleRate(),
                    results, width);
        } else {
            // dirLock is copied to a local because moveAnalysisDir sets the field to null; holding
            // it keeps directory from changing while a cache file is opened.
            final Lock lock = dirLock;
            if (lock != null) {
                lock.lock();
                try {
                    fillPeaks(channelCount, beginTime, results, width, beginSample, endSample,
                            samplesPerPeak, zoomScale, f32Allocator);
                } finally {
                    lock.unlock();
                }
            } else {
                fillPeaks(channelCount, beginTime, results, width, beginSample, endSample,
                        samplesPerPeak, zoomScale, f32Allocator);
            }
        }

        return results;
    }

    /**
     * Searches within 1/20 s of initTime (2205 frames either side at 44100 Hz) on the first
     * channel for a rising crossing, where the previous sample is negative and the current one is
     * non-negative. It keeps the crossing closest to center and returns initTime when none is
     * found or reading fails.
     */
    public double findZeroCrossing(SampleFileRef sampleRef, double initTime, ArrayAllocator f32Allocator) {
        // Don't analyze beyond a certain radius around the start time
        assert Debug.check(isPlaybackReady());
        final int center = (int)(initTime * sampleRate);
        final int radius = sampleRate / 20; // 1/20s
        final int begin = Math.max(0, center - radius);
        // The window is also cut off at the end of the audio, derived from duration.
        final int end = Math.min(center + radius, (int)(duration * sampleRate));
        short[] chunk = readSamples(sampleRef, begin, end, f32Allocator);

        // arbitrary large value, effectively infinity
        int smallestDistance = Integer.MAX_VALUE;
        double result = initTime;
        if (chunk != null) {
            int sampleIndex = begin;
            // Starting at 0 means the first frame can never count as a crossing, since the
            // previous value is not negative.
            short previousSample = 0;

            // readSamples returns at least two frames, so the frame count is also limited to the
            // requested span.
            final int frames = Math.min(chunk.length / channels, end - begin);
            for (int frame = 0; frame < frames; frame++) {
                short currentSample = chunk[frame * channels]; // first channel only

                if (currentSample >= 0 && previousSample < 0) {
                    final int distance = Math.abs(sampleIndex - center);
                    if (distance < smallestDistance) {
                        smallestDistance = distance;
                        result = (double)sampleIndex / sampleRate;
                    }
                }

                sampleIndex++;
                previousSample = currentSample;
            }
        }
        return result;
    }

    /**
     * Estimates a note value from at most one second of audio, starting at timeBeginInSeconds. It
     * computes a difference function over lags 1 to 1023, normalizes it by its cumulative mean,
     * takes the first lag below 0.2 that is a local minimum, refines it by parabolic interpolation
     * and converts sampleRate/lag to a note. It returns -1 when the data is too short, no lag
     * qualifies, or the note falls outside the limits.
     */
    public double estimatePitch(SampleFileRef sampleRef, double timeBeginInSeconds, double timeEndInSeconds,
            ArrayAllocator f32Allocator) {
        int bufferBeginInFrames = Math.max(0, (int)(timeBeginInSeconds * sampleRate));
        int bufferEndInFrames = Math.min(Math.min((int)(timeEndInSeconds * sampleRate), (int)(duration * sampleRate)),
                bufferBeginInFrames + sampleRate);
        short decodedSamples[] = readSamples(sampleRef, bufferBeginInFrames, bufferEndInFrames, f32Allocator);

        // Tuner limits - else return invalid value
        final double minTunedEstimate = 1.0f;
        // Notes below 1 or above 126 are reported as -1.
        final double maxTunedEstimate = 3 * 42;

        if (decodedSamples != null) {
            // Downmix to mono
            double floatSamples[] = new double[Math.min(decodedSamples.length / channels, (bufferEndInFrames - bufferBeginInFrames) * channels)];

            for (int i = 0; i < floatSamples.length; i++) {
                floatSamples[i] = 0;
                for (int c = 0; c < channels; c++) {
                    floatSamples[i] += decodedSamples[(i * channels) + c];
                }
                floatSamples[i] *= (1.0 / channels);
            }

            int autocorrWindowSize = 1024;
            // The number of samples compared per lag, capped at 8192; it needs at least 1224 mono
            // samples, the 1024 window plus 200.
            int downsampleN = Math.min(8192, floatSamples.length - autocorrWindowSize);

            if (downsampleN < 200) {
                // too short for proper detection
                return -1.0f;
            }

            double autocorr[] = new double[autocorrWindowSize];
            autocorr[0] = 0.0f;

            // autocorr holds the mean squared difference between the signal and itself shifted by
            // i, not a product-based autocorrelation; smaller means more similar.
            for (int i = 1; i < autocorrWindowSize; i++) {
                double mse = 0.0f;
                for (int j = 0; j < downsampleN; j++) {
                    double err = floatSamples[j] - floatSamples[j + i];
                    mse += err * err;
                }
                mse /= downsampleN;

                autocorr[i] = mse;
            }

            double cmndf[] = new double[autocorrWindowSize];
            cmndf[0] = 1;

            // Each entry divides by the mean of entries 1..i, so lags that are only small because
            // they are short are not favoured; the inner sum makes this quadratic in the window
            // size of 1024.
            for (int i = 1; i < autocorrWindowSize; i++) {
                double runningAverage = 0.0f;
                for (int j = 1; j <= i; j++) {
                    runningAverage += autocorr[j];
                }
                runningAverage = (1.0 / i) * runningAverage;

                cmndf[i] = autocorr[i] / runningAverage;
            }

            double absoluteThreshold = 0.2;
            for (int i = 1; i < cmndf.length - 1; i++) {
                boolean threshold = cmndf[i] < absoluteThreshold;
                boolean isLocalMinimum = cmndf[i] <= cmndf[i + 1] && cmndf[i] < cmndf[i - 1];

                if (threshold && isLocalMinimum) {
                    // The refined lag gives the frequency directly: at 44100 Hz a lag of 100.0 is
                    // 441 Hz before conversion to a note.
                    double bestTau = i + parabolicPeak(cmndf[i - 1], cmndf[i], cmndf[i + 1]);
                    double estimatedPitch = PitchUtil.frequencyToNote(sampleRate / bestTau);
                    return estimatedPitch < minTunedEstimate || estimatedPitch > maxTunedEstimate ? -1.0 : estimatedPitch;
                }
            }
        }

        return -1.0f;
    }

    /**
     * Returns the vertex offset of the parabola through the points at -1, 0 and +1, accepted only
     * inside (-1, 1). Example: 0.3, 0.1, 0.2 give a = 0.15 and b of about 0.167. Three equal
     * values make a zero, so b becomes infinite or NaN, fails the range test and yields 0.
     */
    private double parabolicPeak(double previous, double current, double next) {
        double y0 = current;
        double a = ((previous + next) / 2.0) - y0;
        double b = -(next - y0 - a) / (2 * a);

        return b > -1.0 && b < 1.0 ? b : 0.0f;
    }

    /**
     * Returns interleaved 16-bit frames from begin, or null when refCount is null, end is not
     * positive or reading fails. The buffer comes from the allocator and holds at least two frames
     * times the channel count; the reader is closed in every case.
     */
    private short[] readSamples(SampleFileRef refCount, long begin, long end, ArrayAllocator f32Allocator) {
        assert Debug.check(isPlaybackReady());
        assert Debug.check(end >= begin);

        short[] tmp = null;
        if (refCount == null || end <= 0) {
            return tmp;
        }

        final SampleFileSystem fileSystem =
                context.getSampleFileSystem();
        com.drarovan.samplefile.SampleFileReader reader = null;
        try {
            reader = fileSystem.openReader(refCount);
            assert Debug.check(reader
                    .getChannelCount() == getChannels());
            assert Debug.check(reader.getSampleRate() == getSampleRate());

            int numSamples = (int)Math.max(2L, end - begin);
            tmp = f32Allocator.allocateShorts(numSamples * getChannels());
            reader.seek(begin);
            reader.read(tmp, numSamples, (byte)12);
            return tmp;
        } catch (final IOException e) {
            Debug.LOG.warning("Error reading waveform sample data", e);
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
        return null;
    }

    /**
     * Reads a block of the overview cache covering beginSamples..endSamples and decodes it into
     * results. Level L is used when samplesPerPeak exceeds 64 << L. Example: 300 passes 128 and
     * 256 but not 512, so level 2 gives shift 8 and 256-sample peaks. A channel of -1 reads the
     * mono cache file; otherwise it reads the cache with one entry per channel.
     */
    private void fillPeaks(final int charIdx, final double beginTime, final float[] results, final int width,
            final int beginSamples, final int endSamples, final double samplesPerPeak, final TimeScale zoomScale,
            final ArrayAllocator f32Allocator) {
        assert Debug.check(isPlaybackReady());
        assert Debug.check(dirLock != null ? dirLock.isHeldByCurrentThread() : true);

        // Pick the coarsest cache level whose peak size is still below the samples per peak.
        int cacheLevel = 0;
        for (int level = 1; level < 5; level++) {
            if (samplesPerPeak > 64 << level) {
                cacheLevel = level;
            }
        }

        final int channels;
        if (charIdx == -1) {
            channels = 1;
        } else {
            channels = getChannels();
        }
        final int shift = 6 + cacheLevel;
        final int cache_peak_size = 1 << shift;

        // With shift 8, samples 44098 and 66153 fall in peaks 172 and 258; for two channels each
        // peak takes 4 bytes, so the read starts at byte 688 and spans 87 peaks, 348 bytes.
        final int index1 = beginSamples >> shift;
        final int index2 = endSamples >> shift;

        final int bytesPerPeak = 2 * channels;
        final int offset = index1 * bytesPerPeak;
        final int n = (index2 - index1 + 1) * bytesPerPeak;

        final File cacheFile =
                getCacheFile(cache_peak_size, channels);

        final CacheFileReader fileReader =
                getContext().getCacheFileReaders()
                        .open(cacheFile);
        try {
            // is index1 within the range of our cache file?
            if (offset >= 0) {

                // Entire block of data is in the cache file
                final ByteBlock data =
                        fileReader.read(offset, n, generating, f32Allocator);
                assert Debug.verify(data != null);

                fillPeaksFromOverview(charIdx, beginTime, zoomScale, offset, data,
                        shift, channels, getSampleRate(), results, width, 0);

            }
            // is index1 partially in the range of our cache file?
            else if (offset + n >= 0) {

                // Only the part of the block after the start of the cache file is read.
                ByteBlock data =
                        fileReader.read(0, n + offset, generating, f32Allocator);

                fillPeaksFromOverview(charIdx, beginTime, zoomScale, 0, data, shift, channels,
                        getSampleRate(), results, width, -offset >> shift);

            }
        } catch (final IOException e) {
            Debug.LOG.warning("Error reading waveform overview data", e);
        } finally {
            // Released in every case, including after a failed read.
            fileReader.release();
        }
    }

    /**
     * Draws one min/max pair per pixel from raw frames. Pixel x covers the time from the previous
     * pixel's time to beginTime plus zoomScale(x+1). dataOffset turns absolute frame indices into
     * indices into compressedData. Outputs are scaled by 1/2048, so a sample of 32767 maps to
     * about 16.0.
     */
    private static void fillPeaksFromSamples(final int channel, final double beginTime, final TimeScale zoomScale,
            final short[] compressedData,
            final int dataOffset, final int compressedDataLength,
            final int channels, final double sampleRate,
            final float[] results, final int width) {
        assert Debug.check(results.length >= width * 2);

        final float mono_sum_factor = 1.0f / channels;
        final int limit = compressedDataLength - channels;
        final float pixel_value_factor = 1.0f / (1 << 11);
        double lastTime = beginTime;

        for (int x = 0; x < width; x++) {

            final double currentTime = beginTime + zoomScale.applyAsDouble(x + 1);

            // Sample position with 8 bits of sub-sample precision
            final long unitSampleCounter =
                    (long)(currentTime * sampleRate * 256.0);
            final int index4 = (int)(unitSampleCounter >> 8);

            final int index1 = MathUtil2.clampInt(index4 - dataOffset - (int)( (currentTime - lastTime) * sampleRate ), 0, limit);
            final int index2 = MathUtil2.clampInt(index4 - dataOffset, 0, limit);
            final int ind1 = Math.min(index1, index2);
            final int ind2 = Math.max(index1, index2);

            if (channel == -1) {

                // When a pixel covers at most one frame, it linearly interpolates between two
                // frames with that fraction (0.00390625 is 1/256) and draws from zero to the
                // value, so one side of the pair is always 0.
                if (ind2 - ind1 <= 1) {

                    // Pixel is between compressed samples
                    final int v =
                            (int)(unitSampleCounter & 0xff);
                    int v1 = 0;
                    int v2 = 0;
                    for (int c2 = 0; c2 < channels; c2++) {
                        v1 += ind1 < limit ? compressedData[ind1 * channels + c2] : 0;
                        v2 += ind1 + 1 < limit ? compressedData[(ind1 + 1) * channels + c2] : 0;
                    }
                    final float val =
                            mono_sum_factor * 0.00390625f
                                    * (v1 * (256 - v) + v2 * v);

                    results[x * 2] = Math.min(0.0f, val * pixel_value_factor);
                    results[(x * 2) + 1] = Math.max(0.0f, val * pixel_value_factor);
                } else {

                    // min and max start at 0, so the drawn range always includes the zero line.
                    // For stereo, the extremes are taken across both channels rather than
                    // averaged.
                    int min = 0;
                    int max = 0;
                    if (channels == 2) {
                        for (int i = ind1; i <= ind2; i++) {
                            final int offset = i * channels;
                            final short a = compressedData[offset];
                            final short b = compressedData[offset + 1];
                            min = Math.min(min, Math.min(a, b));
                            max = Math.max(max, Math.max(a, b));
                        }
                    } else if (channels == 1) {
                        for (int i = ind1; i <= ind2; i++) {
                            final short a = compressedData[i];
                            min = Math.min(min, a);
                            max = Math.max(max, a);
                        }
                    }
                    results[x * 2] = min * pixel_value_factor;
                    results[(x * 2) + 1] = max * pixel_value_factor;
                }
            } else {

                if (ind2 - ind1 <= 1) {
                    final int v = (int)(unitSampleCounter & 0xff);
                    final int v1 = ind1 < limit ? compressedData[ind1 * channels + channel] : 0;
                    final int v2 = ind1 + 1 < limit ? compressedData[(ind1 + 1) * channels + channel] : 0;

                    final float val =
                            0.00390625f
                                    * (v1 * (256 - v) + v2 * v);

                    results[x * 2] = Math.min(0.0f, val * pixel_value_factor);
                    results[(x * 2) + 1] = Math.max(0.0f, val * pixel_value_factor);
                } else {
                    int min = 0;
                    int max = 0;
                    for (int i = ind1; i <= ind2; i++) {
                        final short a = compressedData[(i * channels) + channel];
                        min = Math.min(min, a);
                        max = Math.max(max, a);
                    }
                    results[x * 2] = min * pixel_value_factor;
                    results[(x * 2) + 1] = max * pixel_value_factor;
                }
            }

            lastTime = currentTime;
        }
    }

    /**
     * Maps each pixel to a run of overview peaks, at least one, starting at the pixel's sample
     * index shifted right by shift, and converts those peaks to byte positions in the block,
     * clamped to its bounds. Each entry is two unsigned bytes, a min code then a max code, decoded
     * through OverviewCache. Pixels are written from partialOffset onwards.
     */
    private void fillPeaksFromOverview(final int channel, final double beginTime, final TimeScale zoomScale,
            final int overviewOffset, final ByteBlock compressedOverview,
            final int shift, final int overviewChannels, final int sampleRate, final float[] results, final int width,
            final int partialOffset) {

        assert Debug.check(compressedOverview != null);
        assert Debug.check(results != null);
        assert Debug.check(results.length >= width * 2);
        assert Debug.check(dirLock != null ? dirLock.isHeldByCurrentThread() : true);

        final int beginOverview = compressedOverview.getOffset();
        final int endOverview = beginOverview + compressedOverview.getLength();
        final byte[] data = compressedOverview.getData();
        final int xcount = width - partialOffset;
        double lastTime = beginTime;

        for (int xx = 0; xx < xcount; xx++) {

            final double currentTime = beginTime + zoomScale.applyAsDouble(xx);

            final long unitSampleCounter =
                    (long)(currentTime * sampleRate * 256.0);
            final int index4 = (int)(unitSampleCounter >> 8);

            final int numPeaksForPixel = Math.max(1, (int)((currentTime - lastTime) * sampleRate) >> shift);
            final int firstSampleOfPeak = index4 >> shift;
            final int beginSamplePos = firstSampleOfPeak;
            final int lastSampleOfPeak = firstSampleOfPeak + numPeaksForPixel;
            final int endSamplePosNonConstrained = lastSampleOfPeak;

            final int channelMask = channel == -1 ? 0 : channel;
            int min = 0;
            int max = 0;

            final int beginThreshold = Math.max(0, beginOverview);
            final int endThreshold = Math.max(0, endOverview - 1);

            // Byte position is (peak * channels + channel) * 2 minus the block's file offset plus
            // its array offset: peak 172, 2 channels, channel 1 and file offset 688 give byte 2.
            final int beginSamplePosInBuffer =
                    MathUtil2.clampInt((beginSamplePos * overviewChannels + channelMask) * 2 - overviewOffset + beginOverview,
                            beginThreshold, endThreshold);
            final int endSamplePosInBuffer =
                    MathUtil2.clampInt(
                            (endSamplePosNonConstrained * overviewChannels
                                    + channelMask) * 2 - overviewOffset + beginOverview, beginThreshold,
                            endThreshold);

            // Steps one whole peak at a time, so only the chosen channel's bytes are read.
            for (int offset = beginSamplePosInBuffer; offset < endSamplePosInBuffer; offset += overviewChannels * 2) {
                min = Math.max(min, data[offset] & 255);
                max = Math.max(max, data[offset + 1] & 255);
            }

            results[(xx + partialOffset) * 2] = com.drarovan.samplefile.OverviewCache.decodeMin(min);
            results[((xx + partialOffset) * 2) + 1] = com.drarovan.samplefile.OverviewCache.decodeMax(max);

            lastTime = currentTime;

        }
    }

    public long getFrameCount() {
        return frameCount;
    }

    public double getDuration() {
        return duration;
    }

    public boolean hasBpm() {
        return bpm > 0;
    }

    /**
     * Beats are duration * bpm / 60. Example: 8.1 s at 120 bpm is 16.2, which becomes 16 because
     * the clip is under 40 s and 0.2 is within 0.4.
     */
    public double getBeatCount() {
        assert Debug.check(hasBpm());
        final double beatCount = (duration * bpm) / 60.0;

        // Short clips snap to whole beats when close to one.
        final double maxDiff = 0.4;
        if (duration < 40.0) {
            return roundIfClose(beatCount, maxDiff);
        }

        return beatCount;
    }

    /**
     * Values of 1 or less are returned unchanged; 2.45 also stays as it is, since 0.45 is not
     * below 0.4.
     */
    private static double roundIfClose(final double value, final double maxDiff) {
        if (value > 1.0) {
            final long roundedValue = Math.round(value);
            if (Math.abs(value - roundedValue) < maxDiff) {
                return roundedValue;
            }
        }

        return value;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannels() {
        assert Debug.check(channels >= 0);
        return channels;
    }

    public boolean isRecording() {
        return recording;
    }

    public AnalysisContext getContext() {
        return context;
    }

    /**
     * Reaches duration when preparation or recording finishes; getWaveformPeaks uses it to clamp
     * the drawn range.
     */
    public DoubleVariable getPosition() {
        return position;
    }

    /**
     * Holds null until a playback source is usable.
     */
    public KeyHandle getPlaybackRef() {
        return playbackRef;
    }

    private File getPlaybackFile() {
        return new File(directory, "playback.wav");
    }

    /**
     * Each block size and channel count has its own file inside the current directory.
     */
    private File getCacheFile(final int blockSize, final int nchannels) {
        assert Debug.verify(directory != null);
        return com.drarovan.samplefile.OverviewCache.getCacheFile(directory, blockSize, nchannels);
    }

    public Onsets getAnalysis() {
        return analysis;
    }

    /**
     * The memoized result is reused only for the context's default file; any other file starts an
     * OnsetAnalysisTask. In the memoized case the callback runs at once on the caller's thread.
     */
    public void fetchOnsets(final File waveFile, final File defaultFile, final Action callback) {
        assert Debug.check(isPlaybackReady());
        assert Debug.check(!recording);
        if (analysis == null || !defaultFile.equals(context.getDefaultFile())) {

            new OnsetAnalysisTask(this, waveFile, defaultFile, callback).start();
        } else {
            callback.onResult(analysis);
        }
    }

    /**
     * Analyses the onsets of the audio file with the destination file as the transform file, off
     * the caller's thread; the handle is completed with the result, or with the error.
     */
    public void analyze(final File audioFile, final File destinationFile, final AsyncTaskHandle result) {
        fetchOnsets(audioFile, destinationFile, new Action<Object>() {
            @Override
            public void onResult(final Object value) {
                result.complete(value);
            }

            @Override
            public void onError(final Exception error) {
                result.complete(error);
            }
        });
    }

    /**
     * Uses the context's default file, so the result can come from or fill the memo.
     */
    public final Onsets getOnsets(final File sourceFile) throws OnsetAnalysisException {
        return loadOnsets(sourceFile, getContext().getDefaultFile());
    }

    /**
     * The memo check here takes no lock. Otherwise it takes lock (recordings only), names the
     * onsets file and runs loadOrAnalyze through the shared static analysisQueue keyed by that
     * file. Checked exceptions other than OnsetAnalysisException become IllegalStateException.
     */
    public final Onsets loadOnsets(final File sourcePath, final File usedDefault) throws OnsetAnalysisException {
        assert Debug.check(sourcePath != null);
        assert Debug.check(usedDefault != null);
        assert Debug.check(!isPlaybackReady());
        assert Debug.check(!recording);

        final boolean defaultPathUsed = usedDefault.equals(context.getDefaultFile());

        // we memorize the defaultUsed optimization
        if (defaultPathUsed && analysis != null) {
            return analysis;
        }

        final SampleFileRef sampleRef = playback.createReader(sourcePath);
        File onsetsFile;
        final Lock lock2 = lock;
        try {

            if (lock2 != null) {
                lock2.lock();
            }
            onsetsFile = getOnsetsFile(usedDefault);
            // A one-element array carries the result out of the lambda, which cannot assign a
            // local variable.
            final Onsets[] onsets = new Onsets[1];
            try {
                analysisQueue
                        .run(onsetsFile, () -> onsets[0] = loadOrAnalyze(sampleRef, usedDefault, defaultPathUsed, onsetsFile));

                assert Debug.check(onsets[0] != null);
                return onsets[0];
            } catch (final Exception e) {
                assert Debug.check(e instanceof OnsetAnalysisException);
                if (e instanceof OnsetAnalysisException) {
                    throw ((OnsetAnalysisException)e);
                } else {
                    throw new IllegalStateException(e);
                }
            }

        } finally {
            if (lock2 != null) {
                lock2.unlock();
            }
        }
    }

    /**
     * Checks the memo again because another caller may have set it after loadOnsets' unlocked
     * check. A stored onsets file that fails to load is deleted and regenerated. Detection waits
     * for the playback wav first. For the default file the result is memoized and, if bpm is
     * unknown and at least four onsets exist, the first tempo estimate becomes bpm and the info
     * file is rewritten.
     */
    private Onsets loadOrAnalyze(final SampleFileRef sampleRef, final File usedDefault, final boolean defaultPathUsed,
            final File onsetsFile) throws OnsetAnalysisException {

        assert Debug.check(sampleRef != null);
        assert Debug.check(usedDefault != null);
        assert Debug.check(onsetsFile != null);
        assert Debug.check(!isPlaybackReady());
        assert Debug.check(!recording);
        assert Debug.check(lock != null ? lock.isHeldByCurrentThread() : true);

        if (defaultPathUsed && analysis != null) {
            return analysis;
        }

        Onsets ret = null;
        if (onsetsFile.isFile()) {
            try {
                ret = OnsetsFile.load(onsetsFile);
            } catch (final IOException e) {
                onsetsFile.delete();
            }
        }

        if (ret == null) {
            awaitGeneration();
            ret =
                    new OnsetDetector(usedDefault, onsetsFile)
                            .detect(sampleRef);

            assert Debug.check(onsetsFile.isFile());
            assert Debug.check(isValidOnsetFile(onsetsFile));
        }
        assert Debug.check(ret != null);
        if (defaultPathUsed) {

            assert Debug.check(analysis == null);
            this.analysis = ret;

            if (bpm == 0.0 && ret.size() >= 4) {

                final double[] tempos = TempoEstimator.estimate(ret, this.duration);
                if (tempos != null && tempos.length > 0) {
                    // Clamped at 0 so that the constructor's bpm >= 0 assertion holds when this
                    // info is read back.
                    bpm = Math.max(0.0, tempos[0]);
                    writeInfo();
                }
            }
        }
        return ret;
    }

    /**
     * Used only inside assertions: it always returns true and reports a load failure through
     * Debug.fail.
     */
    private static boolean isValidOnsetFile(File source) {
        try {
            Onsets ret = OnsetsFile.load(source);
            assert Debug.check(ret != null);
        } catch (IOException e) {
            assert Debug.fail("Could not load generated onsets file");

        }
        return true;
    }

    /**
     * The name uses the first 12 hex digits of the file's fingerprint, so each distinct file gets
     * its own onsets file in the directory.
     */
    public File getOnsetsFile(final File file) {

        final String fingerPrint =
                StringUtils.toHex(com.drarovan.base.io.FileFingerprint.compute(file)).substring(0, 12);

        return new File(directory, "onsets-" + fingerPrint);
    }

    /**
     * Returns at once for stream sources (info set) and non-wav sources; only a generated wav
     * makes the caller block until generatePlaybackAudio has run. The while loop also covers
     * spurious wakeups.
     */
    private void awaitGeneration() {
        if (info != null) {
            return;
        }

        assert Debug.check(!recording);
        assert Debug.check(this.playback != null);
        if (!(this.playback instanceof WavPlaybackSource)) {
            return;
        }
        synchronized (monitor) {
            // The flag is set under the monitor in generatePlaybackAudio. Checking it first avoids
            // waiting after notifyAll has already run. An interrupt is kept and restored once the
            // wait is over.
            boolean interrupted = false;
            while (!generated) {
                try {
                    monitor.wait();
                } catch (final InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Runs on a background thread. For a wav source it transcodes first and then publishes
     * playbackRef on the executor. It builds the overview cache when the 64-sample mono file is
     * missing, and finally posts progress 1 and position = duration. IOExceptions are only logged,
     * and generating is cleared in every case.
     */
    void preparePlayback(final File path, final AbstractDoubleParameter extProgress) {
        assert Debug.check(path != null);
        assert Debug.check(generating);
        assert Debug.check(!isPlaybackReady());

        Platform.initBackgroundThread();

        try {
            if (playback instanceof WavPlaybackSource) {
                final WavPlaybackSource wavPlayback = (WavPlaybackSource)playback;

                // The source is converted into a wav file for playback.

                extProgress.setMessage("Preparing for playback");

                assert Debug.check(playbackRef.getValue() == null);
                generatePlaybackAudio(path, wavPlayback.getFile(), extProgress);
                context.getExecutor().asyncExec(() -> {
                    assert Debug.check(playbackRef.getValue() == null);
                    playbackRef.setValue(wavPlayback);
                });
            }

            final SampleFileRef ref = playback.createReader(path);
            assert Debug.check(ref != null);

            // Generate missing analysis data
            if (!getCacheFile(64, 1).isFile()) {
                final OverviewGenerator chunkGenerator = new OverviewGenerator(this, ref, 64, 5, false, directory, extProgress);

                chunkGenerator.generate(new TaskMonitor());
            }

            context.getExecutor().asyncExec(() -> {
                progress.setDoubleValue(1.0f);
                position.setDoubleValue(duration);
            });

        } catch (final IOException e) {
            Debug.LOG.error("Error generating missing audio file analysis data", e);
        } finally {
            generating = false;
        }
    }

    File getDirectory() {
        return directory;
    }

    /**
     * Must follow completeRecording, which clears recording; pendingJob is dropped once the
     * directory has moved.
     */
    void finishRecording(final File recorderFile) {
        assert Debug.check(recorderFile != null);
        assert Debug.check(pendingJob != null);
        assert Debug.check(!recording);
        assert Debug.check(!isPlaybackReady());

        moveAnalysisDir(recorderFile);
        pendingJob = null;
    }

    /**
     * Writes info into the temp directory so it is copied along, then computes the key from the
     * finished file and copies everything to the directory named by that key. It swaps directory
     * under dirLock and deletes the temp copy. The finally clears both locks, after which the
     * instance behaves like a file-based one.
     */
    private void moveAnalysisDir(final File file) {
        assert Debug.check(file != null);
        assert Debug.check(pendingJob != null);
        assert Debug.check(lock != null);
        assert Debug.check(dirLock != null);
        assert Debug.check(!recording);
        assert Debug.check(!isPlaybackReady());

        writeInfo();
        lock.lock();
        try {

            key = context.getKeyGenerator().computeKey(file);
            final String folderName = StringUtils.toHex(key);
            final File destDir = context.getAnalysisDirectory(folderName);

            final ContentFormat dir = ContentFormat.of(directory);
            dir.copyTo(destDir);

            // Only the field swap runs under dirLock, so peak readers see either the old or the
            // new path, each of which holds a full copy at that point.
            dirLock.lock();
            directory = destDir;
            dirLock.unlock();

            try {
                dir.delete();
            } catch (final IOException e) {
                Debug.LOG.error("Could not delete analysis directory for file that was recorded", e);
            }

            context.registerRecording(this, file);
            assert Debug.check(reloadFrom(file));
        } catch (final IOException e) {
            Debug.LOG.error("Error copying analysis directory for file that was recorded", e);
        } finally {
            generating = false;
            lock.unlock();
            lock = null;
            dirLock = null;
        }
    }

    /**
     * Used in an assertion to confirm that the moved info file can be read. Building that instance
     * runs the full constructor, which also starts a PreparationTask for the file.
     */
    private boolean reloadFrom(final File file) {
        try {
            final AudioFileInfo fileInfo =
                    AudioFileInfo.open(new com.drarovan.base.io.FileHandle(file));
            assert Debug.check(fileInfo != null);
            readFromInfo(context, directory,
                    new com.drarovan.base.io.FileHandle(file), key, fileInfo);
        } catch (final IOException e) {
            assert Debug.check(false);
        }
        return true;
    }

    /**
     * generated is set and waiters are woken in finally, so awaitGeneration returns even when
     * transcoding fails.
     */
    private void generatePlaybackAudio(final File inputSource, final File outputFile, final AbstractDoubleParameter extProgress)
            throws IOException {
        assert Debug.check(!isPlaybackReady());
        assert Debug.check(info == null);

        try {
            transcodeWithFfmpeg(inputSource, outputFile, extProgress);
        }
        finally {
            synchronized (monitor) {

                assert Debug.check(!generated);
                generated = true;
                monitor.notifyAll();
            }
        }
    }

    /**
     * Does nothing when the wav already exists. ffmpeg writes to playback-temp.wav, which is
     * renamed only after a zero exit, so an existing playback.wav is always complete and the
     * isFile check can trust it. busy is set for the duration on the executor.
     */
    private void transcodeWithFfmpeg(File inputSource, File outputFile, AbstractDoubleParameter extProgress) throws IOException {
        assert Debug.check(!isPlaybackReady());
        assert Debug.check(info == null);
        assert Debug.check(!generated);

        if (!outputFile.isFile()) {
            assert Debug.check(playbackRef.getValue() == null);

            context.getExecutor().asyncExec(() -> busy.setBoolValue(true));

            directory.mkdirs();

            final File tmpFile = getTempWavFile();

            String ffmpegPath = Ffmpeg.getExecutablePath();
            final String[] ffmpegCommand =
                    {ffmpegPath, "-i", inputSource.getAbsolutePath(), "-f", "wav", tmpFile.getAbsolutePath()};

            final ProcessBuilder builder = new ProcessBuilder(ffmpegCommand);

            // On Linux, point LD_LIBRARY_PATH at the external app library path if one is given.
            if (PlatformUtil.isLinux()) {
                // The child gets LD_LIBRARY_PATH from the custom variable, which is then removed;
                // without that variable, LD_LIBRARY_PATH is removed so an inherited value does not
                // apply.
                final Map<String, String> environment = builder.environment();
                final String ffmpegLibraryPath = System.getenv("DRAROVAN_EXTERNAL_APP_LIBRARY_PATH");
                if (ffmpegLibraryPath != null) {
                    environment.put("LD_LIBRARY_PATH", ffmpegLibraryPath);
                    environment.remove("DRAROVAN_EXTERNAL_APP_LIBRARY_PATH");
                } else {
                    environment.remove("LD_LIBRARY_PATH");
                }
            }

            try {
                // The timeout grows with the duration of the audio
                final int timeout = Math.max(60000, 36 * (int)(duration));
                final int status = ProcessRunner.run(builder, timeout).getExitCode();
                if (status != 0) {
                    tmpFile.delete();
                    throw new IOException("Could not generate wav file: ffmpeg exited with exit code " + status);
                }

                // Posting the full duration marks preparation progress as complete once ffmpeg has
                // succeeded.
                postPlaybackProgress(duration, extProgress);

                if (!tmpFile.renameTo(outputFile)) {
                    throw new IOException("Could not rename output wav file to final name");
                }

            } catch (IOException | ProcessException e) {
                throw new IOException("Could not generate wav file", e);
            } finally {
                context.getExecutor().asyncExec(() -> busy.setBoolValue(false));
            }
        }
    }

    /**
     * Runs on the executor through postPlaybackProgress. Progress is position / duration clamped
     * to 0..1 and is skipped while recording, while position is always updated.
     */
    private void updatePlaybackProgress(final double position, final AbstractDoubleParameter extProgress)  {
        assert Debug.check(isPlaybackReady());

        if (!recording) {
            final double playProgress = MathUtil2.clampDouble(position / this.duration, 0, 1);

            progress.setDoubleValue(playProgress);
            if(extProgress != null) {
                extProgress.setProgress(playProgress);
            }
        }

        this.position.setDoubleValue(position);
    }

    void postPlaybackProgress(final double position, final AbstractDoubleParameter extProgress) {
        context.getExecutor().asyncExec(() -> updatePlaybackProgress(position, extProgress));
    }

    private File getTempWavFile() {
        return new File(directory, "playback-temp.wav");
    }

    /**
     * The task is given the context's executor and task queue along with the source path.
     */
    private void startAnalysis(final File path) {
        final PreparationTask onsetTask = new PreparationTask(this, context.getExecutor(), context.taskQueue, path);
        onsetTask.start();
    }

    /**
     * Stores the final length and marks progress full, then leaves recording mode and publishes a
     * stream source for the recorded file. It hands runAfter to the pending registration and
     * notifies listeners. finishRecording depends on recording having been cleared here.
     */
    public void completeRecording(final long recordedFrameCount, final double recordedDuration, Runnable runAfter) {
        assert Debug.check(isPlaybackReady());
        assert Debug.check(recording);
        assert Debug.check(pendingJob != null);
        assert Debug.check(playbackRef.getValue() == null);

        this.frameCount = recordedFrameCount;
        this.duration = recordedDuration;
        position.setDoubleValue(recordedDuration);
        progress.setDoubleValue(1.0f);
        recording = false;

        playbackRef
                .setValue(new StreamPlaybackSource(0, NativeAudioDecoderMethod.getDefault()));

        assert Debug.check(pendingJob != null);
        if (pendingJob != null) {
            pendingJob.complete(runAfter);
        }

        notifyRecordingFinished(recordedFrameCount, recordedDuration);
    }

    /**
     * Reflects the context's shared playback state, not this instance.
     */
    public boolean isPlaybackReady() {
        return context.isPlaybackActive();
    }

    /**
     * Swapped to the key-named directory in moveAnalysisDir under dirLock.
     */
    private File directory;
    /**
     * Null for a recording until moveAnalysisDir computes it.
     */
    private byte[] key;
    private long frameCount;
    private double duration;
    private final int sampleRate;
    private final int channels;
    private boolean recording;

    private final AnalysisContext context;
    /**
     * Non-null means stream playback, so no wav is generated and awaitGeneration does not wait.
     */
    private final AudioFileInfo info;
    private final AbstractSampleLoader playback;

    private final SettableKeyHandle playbackRef =
            new SettableKeyHandle(null);
    private final BooleanValue busy = new BoolValue(false);
    private final DoubleVariable progress = new DoubleVariable(0.0);
    private final DoubleVariable position = new DoubleVariable(0.0);
    private FileRegistration pendingJob;
    /**
     * Together with generated, lets awaitGeneration block until generatePlaybackAudio has
     * finished.
     */
    private final Object monitor = new Object();
    private boolean generated;
    /**
     * Memo for the context's default file only.
     */
    private Onsets analysis;
    /**
     * True from construction until preparePlayback or moveAnalysisDir finishes; fillPeaks passes
     * it to the cache reader.
     */
    private boolean generating = true;
    private List listeners;
    /**
     * 0 means unknown; loadOrAnalyze may set it once from tempo estimation.
     */
    private double bpm;
    /**
     * Non-null only for recordings until moveAnalysisDir clears it together with dirLock.
     */
    private ReentrantLock lock;
    private ReentrantLock dirLock;

    /**
     * Static, so all instances share it when running onset work keyed by onsets file.
     */
    private final static FileLockQueue analysisQueue = new FileLockQueue(10);

}
