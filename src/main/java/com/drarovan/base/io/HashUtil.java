package com.drarovan.base.io;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-1 digests of texts and bytes, such as the fixed-length keys of cache entries.
 */
public final class HashUtil {

    private HashUtil() {
    }

    public static byte[] hash(final String text) {
        return sha1(text);
    }

    public static byte[] hash(final byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (final NoSuchAlgorithmException e) {
            // Every Java platform has SHA-1.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The digest of the text's UTF-8 bytes.
     */
    public static byte[] sha1(final String text) {
        return hash(text.getBytes(StandardCharsets.UTF_8));
    }
}
