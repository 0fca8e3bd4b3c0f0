package com.drarovan.samplefile;

/**
 * A sample file whose encoding the decoders cannot play from the file itself, so it has to be
 * converted first.
 */
public class AudioFormatNotDirectlySupportedException extends Exception {
    public AudioFormatNotDirectlySupportedException(String message) {
        super(message);
    }
}
