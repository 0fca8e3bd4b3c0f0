package com.drarovan.base.json.scanner;

import unnamed.IntParser;
import unnamed.Assertions;

public final class JsonQuoter {

    public static String quote(final String string, final boolean escapeNonAscii) {
        // The extra capacity covers the two quotes plus a little escaping, and the builder grows
        // if more is needed.
        final StringBuilder builder = new StringBuilder(string.length() + 5);
        builder.append('"');
        for (int i = 0; i < string.length(); i++) {
            final char ch = string.charAt(i);
            if (ch == '\"') {
                builder.append("\\\"");
            } else if (ch == '\\') {
                builder.append("\\\\");
            } else if (ch == '\b') {
                builder.append("\\b");
            } else if (ch == '\f') {
                builder.append("\\f");
            } else if (ch == '\n') {
                builder.append("\\n");
            } else if (ch == '\r') {
                builder.append("\\r");
            } else if (ch == '\t') {
                builder.append("\\t");
            }  else if (ch > 127 && escapeNonAscii) {
                builder.append("\\u");
                String hex = IntParser.format(4, ch, 16);
                assert Assertions.check(hex.length() == 4);
                builder.append(hex);
            } else {
                builder.append(ch);
            }
        }
        builder.append('"');
        return builder.toString();
    }
}
