package com.drarovan.base.io;

import java.net.URI;
import java.net.URISyntaxException;

/**
 * Reading URIs from text.
 */
public final class UriUtil {

    private UriUtil() {
    }

    /**
     * The URI the text gives, with spaces around it left out; URISyntaxException when it isn't one.
     */
    public static URI parse(final String text) throws URISyntaxException {
        return new URI(text.trim());
    }
}
