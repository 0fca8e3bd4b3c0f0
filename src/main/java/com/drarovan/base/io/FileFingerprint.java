package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A fingerprint of a file's content, the same for every copy of it.
 */
public final class FileFingerprint {

    private FileFingerprint() {
    }

    /**
     * The MD5 digest of the content; a file that can't be read fails with UncheckedIOException.
     */
    public static byte[] compute(final File file) {
        try {
            return Checksums.md5(file);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
