/*
 * Computes the MD5 digest of a file by streaming its bytes through a DigestInputStream into a
 * discarding sink, so the whole file never sits in memory at once; compute gives the same result
 * as md5.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Checksums of file contents.
 */
public final class Checksums {

    private Checksums() {
    }

    /**
     * The MD5 digest of the file's content (16 bytes).
     */
    public static byte[] md5(final File file) throws IOException {
        final MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
        } catch (final NoSuchAlgorithmException e) {
            // Every Java platform must support MD5, so a missing algorithm means a broken runtime
            // and is thrown unchecked.
            throw new IllegalStateException("Every Java platform has MD5", e);
        }
        try (InputStream in = new DigestInputStream(Files.newInputStream(file.toPath()), digest)) {
            in.transferTo(OutputStream.nullOutputStream());
        }
        return digest.digest();
    }

    public static byte[] compute(final File file) throws IOException {
        return md5(file);
    }
}
