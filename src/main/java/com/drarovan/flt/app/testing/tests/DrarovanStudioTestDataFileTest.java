package com.drarovan.flt.app.testing.tests;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import unnamed.ContentFormat;
import unnamed.WavCompareMethod;

/**
 * A test of the files in a folder of the test data (TestPaths.getTestDataDirectory).
 */
public abstract class DrarovanStudioTestDataFileTest extends DrarovanStudioFileTest {

    /**
     * The folder below the test data directory, its names separated by '/'.
     */
    protected abstract String getTopLevelDirectoryPath();

    @Override
    protected ContentFormat getTopLevelDirectory() {
        return ContentFormat.of(new File(TestPaths.getTestDataDirectory(), getTopLevelDirectoryPath()));
    }

    /**
     * Compares the wav file with the expected one by the method: SampleAccurate wants the same
     * format and the same samples; RMSEnvelope the same format, length and channels and an RMS
     * envelope (one value per window of RMS_WINDOW frames) that differs nowhere by more than
     * RMS_TOLERANCE; None compares nothing.
     */
    protected void compareWavFiles(final File actual, final File expected, final WavCompareMethod method) {
        if (method == WavCompareMethod.None) {
            return;
        }
        final AudioFormat[] formats = new AudioFormat[2];
        final byte[] actualData;
        final byte[] expectedData;
        try {
            actualData = readWav(actual, formats, 0, method);
            expectedData = readWav(expected, formats, 1, method);
        } catch (final IOException | UnsupportedAudioFileException e) {
            fail("Could not read the wav files " + actual + " and " + expected, e);
            return;
        }
        check("wav format of " + actual.getName(), formats[0].toString()).isEqualTo(formats[1].toString());
        if (method == WavCompareMethod.SampleAccurate) {
            check("samples of " + actual.getName() + " equal " + expected.getName(), Arrays.equals(actualData, expectedData));
            return;
        }
        check("length of " + actual.getName(), actualData.length).isEqualTo(expectedData.length);
        final double[] actualRms = rmsEnvelope(actualData);
        final double[] expectedRms = rmsEnvelope(expectedData);
        double maxDifference = 0.0;
        for (int i = 0; i < Math.min(actualRms.length, expectedRms.length); i++) {
            maxDifference = Math.max(maxDifference, Math.abs(actualRms[i] - expectedRms[i]));
        }
        check("RMS envelope of " + actual.getName() + " within " + RMS_TOLERANCE + " of " + expected.getName() + " (" + maxDifference + ")",
                maxDifference <= RMS_TOLERANCE);
    }

    /**
     * Reads the samples of the wav file; for RMSEnvelope they are read as 16-bit signed
     * little-endian PCM. The file's format goes into formats[index].
     */
    private static byte[] readWav(final File file, final AudioFormat[] formats, final int index, final WavCompareMethod method)
            throws IOException, UnsupportedAudioFileException {
        try (AudioInputStream in = AudioSystem.getAudioInputStream(file)) {
            final AudioFormat format = in.getFormat();
            formats[index] = format;
            final AudioInputStream samples = method == WavCompareMethod.RMSEnvelope
                    ? AudioSystem.getAudioInputStream(new AudioFormat(format.getSampleRate(), 16, format.getChannels(), true, false), in)
                    : in;
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            final byte[] buffer = new byte[65536];
            int read;
            while ((read = samples.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    /**
     * The RMS of each window of RMS_WINDOW samples of the 16-bit little-endian data, in full scale.
     */
    private static double[] rmsEnvelope(final byte[] data) {
        final int sampleCount = data.length / 2;
        final double[] envelope = new double[(sampleCount + RMS_WINDOW - 1) / RMS_WINDOW];
        for (int window = 0; window < envelope.length; window++) {
            final int start = window * RMS_WINDOW;
            final int end = Math.min(sampleCount, start + RMS_WINDOW);
            double sum = 0.0;
            for (int i = start; i < end; i++) {
                final double sample = (short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8)) / 32768.0;
                sum += sample * sample;
            }
            envelope[window] = Math.sqrt(sum / (end - start));
        }
        return envelope;
    }

    private static final int RMS_WINDOW = 1024;
    private static final double RMS_TOLERANCE = 0.001;
}
