/*
 * Reads a sample file's format once, when it is opened: open picks the decoder by the file's
 * extension, copies sample rate, channels, bit depth and frame count from it, and for wave files
 * also keeps the metadata chunk; the getters only return these stored values.
 */
package com.drarovan.samplefile;

import java.io.IOException;

import unnamed.ContentFormat;

/**
 * The format of a sample file as its header gives it: sample rate, channels, bit depth and length.
 */
public class AudioFileReader {
    private final int sampleRate;
    private final int channelCount;
    private final int bitDepth;
    private final long frameCount;
    private final MetadataChunk metadataChunk;

    private AudioFileReader(int sampleRate, int channelCount, int bitDepth, long frameCount, MetadataChunk metadataChunk) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.bitDepth = bitDepth;
        this.frameCount = frameCount;
        this.metadataChunk = metadataChunk;
    }

    public static AudioFileReader open(ContentFormat file) throws IOException {
        final NativeAudioDecoderMethod method = NativeAudioDecoderMethod.forExtension(file.getExtension());
        if (method == null) {
            throw new IOException("No decoder for " + file);
        }
        try {
            // The decoder is closed in the finally block once its values are copied, so it is
            // closed even when reading the metadata chunk fails.
            final SampleDecoder decoder = method.open(file.getFile().getPath(), file.toFile().length()).createDecoder();
            try {
                // Only wave files are asked for a metadata chunk; for any other method it stays
                // null.
                final MetadataChunk chunk = method == NativeAudioDecoderMethod.WAV ? WavInfoReader.read(file.toFile()).getMetadataChunk() : null;
                return new AudioFileReader(decoder.getSampleRate(), decoder.getChannelCount(), decoder.getBitDepth(),
                    decoder.getFrameCount(), chunk);
            } finally {
                decoder.close();
            }
        } catch (SampleFileException | AudioFormatNotDirectlySupportedException e) {
            // Decoding failures reach callers as an IOException with the original as its cause.
            throw new IOException("Cannot read " + file, e);
        }
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getChannelCount() {
        return channelCount;
    }

    public int getBitDepth() {
        return bitDepth;
    }

    /**
     * The metadata chunk of the file, or null when it has none.
     */
    public MetadataChunk getMetadataChunk() {
        return metadataChunk;
    }

    /**
     * The length in seconds.
     */
    public double getDuration() {
        // Frames divided by frames per second, in floating point so fractions of a second are
        // kept: 66150 frames at 44100 Hz give 1.5.
        return frameCount / (double) sampleRate;
    }
}
