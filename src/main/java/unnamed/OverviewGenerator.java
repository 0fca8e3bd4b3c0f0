package unnamed;

import com.drarovan.samplefile.OverviewCache;
import com.drarovan.samplefile.SampleFileReader;
import com.drarovan.samplefile.SampleFileRef;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Writes the overview caches of a sample file that AnalyzedAudio's peak drawing reads: the peaks
 * of the base size (index, in frames) and of the levels above it (index2 levels in all, each peak
 * twice the size of the one below), in the analysis directory.
 */
public class OverviewGenerator {
    /** The sample format the frames are read in: 16-bit values, as readSamples reads them. */
    private static final byte SAMPLE_FORMAT = 12;

    protected AnalyzedAudio analyzedAudio;

    protected SampleFileRef sampleFileRef;

    protected int index;

    protected int index2;

    protected boolean flag;

    protected File file;

    protected AbstractDoubleParameter abstractDoubleParameter;

    public OverviewGenerator(AnalyzedAudio analyzedAudio, SampleFileRef sampleFileRef, int index, int index2, boolean flag, File file, AbstractDoubleParameter abstractDoubleParameter)
    {
        this.analyzedAudio = analyzedAudio;
        this.sampleFileRef = sampleFileRef;
        this.index = index;
        this.index2 = index2;
        this.flag = flag;
        this.file = file;
        this.abstractDoubleParameter = abstractDoubleParameter;
    }

    /**
     * Reads the frames of the sample file and writes each level's cache in OverviewCache's format
     * (per peak and channel a min and a max byte): one file for the mix of the channels and one
     * holding every channel. The progress follows the frames read, from 0 to 1. A file that cannot
     * be read or written is logged; the caches not written by then stay missing.
     */
    public void generate(final TaskMonitor monitor)
    {
        SampleFileReader reader = null;
        try
        {
            reader = analyzedAudio.getContext().getSampleFileSystem().openReader(sampleFileRef);
            final int channels = reader.getChannelCount();
            final long frameCount = reader.getFrameCount();
            final int peakCount = (int) ((frameCount + index - 1) / index);
            byte[] mix = new byte[peakCount * 2];
            byte[] all = new byte[peakCount * channels * 2];
            final short[] buffer = new short[index * channels];
            final int progressStep = Math.max(1, peakCount / 100);

            for (int peak = 0; peak < peakCount; peak++)
            {
                final int frames = (int) Math.min(index, frameCount - (long) peak * index);
                reader.read(buffer, frames, SAMPLE_FORMAT);
                float mixMin = 0.0f;
                float mixMax = 0.0f;
                for (int channel = 0; channel < channels; channel++)
                {
                    float min = 0.0f;
                    float max = 0.0f;
                    for (int frame = 0; frame < frames; frame++)
                    {
                        final float sample = buffer[frame * channels + channel] / 32768.0f;
                        min = Math.min(min, sample);
                        max = Math.max(max, sample);
                    }
                    all[(peak * channels + channel) * 2] = toLevel(-min);
                    all[(peak * channels + channel) * 2 + 1] = toLevel(max);
                }
                // The mix is the mean of the channels, frame by frame.
                for (int frame = 0; frame < frames; frame++)
                {
                    float sum = 0.0f;
                    for (int channel = 0; channel < channels; channel++)
                    {
                        sum += buffer[frame * channels + channel] / 32768.0f;
                    }
                    mixMin = Math.min(mixMin, sum / channels);
                    mixMax = Math.max(mixMax, sum / channels);
                }
                mix[peak * 2] = toLevel(-mixMin);
                mix[peak * 2 + 1] = toLevel(mixMax);
                if (abstractDoubleParameter != null && peak % progressStep == 0)
                {
                    abstractDoubleParameter.setProgress((double) peak / peakCount);
                }
            }

            int peakSize = index;
            for (int level = 0; level < index2; level++)
            {
                if (level > 0)
                {
                    mix = halve(mix, 1);
                    all = halve(all, channels);
                }
                if (channels != 1)
                {
                    Files.write(OverviewCache.getCacheFile(file, peakSize, 1).toPath(), mix);
                }
                Files.write(OverviewCache.getCacheFile(file, peakSize, channels).toPath(), all);
                peakSize *= 2;
            }
            if (abstractDoubleParameter != null)
            {
                abstractDoubleParameter.setProgress(1.0);
            }
        }
        catch (final IOException e)
        {
            Debug.LOG.warning("Error writing waveform overview data", e);
        }
        finally
        {
            if (reader != null)
            {
                reader.close();
            }
        }
    }

    /** The byte level (0 to 255) of a sample height from 0 to 1. */
    private static byte toLevel(final float height)
    {
        return (byte) Math.round(Math.max(0.0f, Math.min(1.0f, height)) * 255.0f);
    }

    /**
     * The peaks of twice the size: each pair of peaks joined, the deeper min and the higher max of
     * the two, channel by channel.
     */
    private static byte[] halve(final byte[] peaks, final int channels)
    {
        final int count = peaks.length / (2 * channels);
        final int halfCount = (count + 1) / 2;
        final byte[] result = new byte[halfCount * channels * 2];
        for (int peak = 0; peak < halfCount; peak++)
        {
            for (int i = 0; i < channels * 2; i++)
            {
                final int first = peaks[(2 * peak * channels) * 2 + i] & 255;
                final int second = 2 * peak + 1 < count ? peaks[((2 * peak + 1) * channels) * 2 + i] & 255 : 0;
                result[(peak * channels) * 2 + i] = (byte) Math.max(first, second);
            }
        }
        return result;
    }
}
