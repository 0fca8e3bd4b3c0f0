package com.drarovan.samplefile;

/**
 * No warp markers could be found or made for a sample.
 */
public class WarpException extends Exception {
    public WarpException(String message) {
        super(message);
    }
}
