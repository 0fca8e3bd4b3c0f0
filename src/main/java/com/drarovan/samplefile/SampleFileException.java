package com.drarovan.samplefile;

/**
 * A sample file that cannot be read: its header is damaged or incomplete.
 */
public class SampleFileException extends Exception {
    public SampleFileException(String message) {
        super(message);
    }
}
