package com.drarovan.flt.app.testing;

/**
 * An audio clip event could not be recorded or bounced in a test.
 */
public class AudioNoteClipEventException extends Exception {

    public AudioNoteClipEventException(final String message) {
        super(message);
    }

    public AudioNoteClipEventException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
