/*
 * detect decodes a sample file to 16-bit PCM, measures the mean energy of fixed blocks and records
 * sharp rises as onsets. It then saves them through OnsetsFile to file2 and returns them, and a
 * failure at either step becomes an OnsetAnalysisException. The decoding and the save both happen
 * within the one call, and no state is kept between calls.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import com.drarovan.samplefile.SampleFileRef;

public class OnsetDetector {
    protected File file;

    /**
     * The destination detect writes the onsets file to.
     */
    protected File file2;

    public OnsetDetector(File file, File file2)
    {
        this.file = file;
        this.file2 = file2;
    }

    /**
     * Detects the onsets of the sample file and writes them to the onsets file given second. The
     * audio is cut into blocks of BLOCK_FRAMES frames; a block whose mean energy is above
     * ENERGY_FLOOR and more than RISE_RATIO times that of the block before it is an onset, at the
     * block's start in seconds, with the rise of energy as its strength.
     */
    public Onsets detect(final SampleFileRef sampleRef) throws OnsetAnalysisException
    {
        final List<double[]> found = new ArrayList<>();
        try (AudioInputStream in = AudioSystem.getAudioInputStream(sampleRef.getFile()))
        {
            final AudioFormat source = in.getFormat();
            // The target format is 16-bit, signed and little-endian at the source rate and channel
            // count, which the sample decoding below depends on.
            final AudioFormat pcm = new AudioFormat(source.getSampleRate(), 16, source.getChannels(), true, false);
            try (AudioInputStream decoded = AudioSystem.getAudioInputStream(pcm, in))
            {
                final int frameSize = pcm.getFrameSize();
                // 512 frames of 16-bit stereo are 4 bytes each, which makes a 2048-byte buffer.
                final byte[] block = new byte[BLOCK_FRAMES * frameSize];
                double previous = 0.0;
                long frame = 0;
                int read;
                // The loop ends when less than one whole frame arrives, which happens only at the
                // end of the stream.
                while ((read = readBlock(decoded, block)) >= frameSize)
                {
                    // Bytes of a trailing partial frame are left out of the frame count and of the
                    // energy.
                    final int frames = read / frameSize;
                    double energy = 0.0;
                    for (int i = 0; i + 1 < frames * frameSize; i += 2)
                    {
                        // The low byte is masked and the high byte shifted with its sign; for
                        // example the bytes 0x00, 0x40 give 16384, or 0.5, so samples lie in [-1,
                        // 1).
                        final double sample = (short) ((block[i] & 0xFF) | (block[i + 1] << 8)) / 32768.0;
                        energy += sample * sample;
                    }
                    // The energy is averaged over every sample of every channel, so the block
                    // length and the channel count do not scale it.
                    energy /= frames * pcm.getChannels();
                    // previous starts at 0, so the first block above the floor is always an onset.
                    // With previous 0.001, an energy of 0.003 exceeds 0.002 and counts.
                    if (energy > ENERGY_FLOOR && energy > previous * RISE_RATIO)
                    {
                        // The floor keeps the divisor above zero: with previous 0, an energy of
                        // 0.01 gives a strength of 100; with previous 0.001 and energy 0.003 it
                        // gives 3.
                        final double strength = energy / Math.max(previous, ENERGY_FLOOR);
                        // The time is the first frame of the block over the sample rate; frame
                        // 1024 at 44100 Hz is about 0.0232 s.
                        found.add(new double[] {frame / (double) pcm.getSampleRate(), strength});
                    }
                    previous = energy;
                    frame += frames;
                }
            }
        }
        catch (final UnsupportedAudioFileException | IOException e)
        {
            throw new OnsetAnalysisException("Could not analyse " + sampleRef.getFile(), e);
        }

        final double[] times = new double[found.size()];
        final double[] strengths = new double[found.size()];
        for (int i = 0; i < times.length; i++)
        {
            times[i] = found.get(i)[0];
            strengths[i] = found.get(i)[1];
        }
        final Onsets onsets = new Onsets(times, strengths);
        try
        {
            // The file is written only after the whole analysis has succeeded, so a failed decode
            // writes nothing.
            OnsetsFile.save(onsets, this.file2);
        }
        catch (final IOException e)
        {
            throw new OnsetAnalysisException("Could not write " + this.file2, e);
        }
        return onsets;
    }

    private static int readBlock(final AudioInputStream in, final byte[] block) throws IOException
    {
        // A single read may return fewer bytes than asked, so the loop keeps filling the buffer
        // until it is full or the stream ends.
        int filled = 0;
        while (filled < block.length)
        {
            final int count = in.read(block, filled, block.length - filled);
            if (count < 0)
            {
                break;
            }
            filled += count;
        }
        return filled;
    }

    private static final int BLOCK_FRAMES = 512;

    private static final double RISE_RATIO = 2.0;

    private static final double ENERGY_FLOOR = 1.0e-4;
}
