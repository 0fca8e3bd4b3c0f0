package com.drarovan.samplefile;

/**
 * Reads the sample frames of one sample file.
 */
public interface SampleDecoder {
    /**
     * True when the frames lie one after the other from the data offset on, so they can be
     * streamed from the file without decoding it first.
     */
    boolean isSequential();

    int getChannelCount();

    int getSampleRate();

    /**
     * Bits per sample as stored in the file.
     */
    int getBitDepth();

    long getFrameCount();

    void close();
}
