package com.drarovan.base.io;

import com.drarovan.base.json.scanner.JsonQuoter;

/**
 * Escapes text that is stored in a serialized document: quotes, backslashes and the named control
 * characters become their backslash escapes, as {@link JsonQuoter} writes them inside a quoted
 * string.
 */
public final class StringEscaper {

    private StringEscaper() {
    }

    /** The text with its quotes, backslashes and control characters escaped. */
    public static String escape(final String text) {
        final String quoted = JsonQuoter.quote(text, false);
        return quoted.substring(1, quoted.length() - 1);
    }
}
