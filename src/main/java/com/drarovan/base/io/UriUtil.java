package com.drarovan.base.io;

import java.net.URI;

/**
 * Reading URIs from text.
 */
public final class UriUtil {

    private UriUtil() {
    }

    /**
     * The URI the text gives, with spaces around it left out; IllegalArgumentException when it
     * isn't one.
     */
    public static URI parse(final String text) {
        return URI.create(text.trim());
    }
}
