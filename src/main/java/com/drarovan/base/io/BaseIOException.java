package com.drarovan.base.io;

import java.io.IOException;

/**
 * Base of the file and stream errors of this project.
 */
public class BaseIOException extends IOException {

    public BaseIOException(final String message) {
        super(message);
    }

    public BaseIOException(final Throwable cause) {
        super(cause);
    }
}
