package com.drarovan.samplefile;

import java.io.IOException;

/**
 * No warp markers could be found or made for a sample.
 */
public class WarpException extends IOException {
    public WarpException(String message) {
        super(message);
    }
}
