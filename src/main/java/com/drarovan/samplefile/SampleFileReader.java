package com.drarovan.samplefile;

import java.io.IOException;

/**
 * Reads the sample frames of one sample file from a position on: the decoder's format, and a
 * read position that each read moves on.
 */
public interface SampleFileReader extends SampleDecoder {
    /** Moves the read position to the given frame. */
    void seek(long frame) throws IOException;

    /**
     * Reads the given number of frames from the read position into the buffer, interleaved by
     * channel, in the given sample format.
     */
    void read(short[] buffer, int frameCount, byte sampleFormat) throws IOException;
}
