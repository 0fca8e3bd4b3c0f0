package com.drarovan.base.io;

import java.io.IOException;

/**
 * Warp markers that are missing or don't fit together.
 */
public class WarpsException extends IOException {

    public WarpsException(final String message) {
        super(message);
    }
}
