package com.drarovan.base.io;

/**
 * Making file names from other names.
 */
public final class FileNameUtils {

    private FileNameUtils() {
    }

    /**
     * The name with each character that a file name can't hold on any platform (/ \ : * ? " < >
     * | and control characters) replaced by '_'.
     */
    public static String toValidFileName(final String name) {
        final StringBuilder valid = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            final char ch = name.charAt(i);
            valid.append(ch < 32 || "/\\:*?\"<>|".indexOf(ch) >= 0 ? '_' : ch);
        }
        return valid.toString();
    }
}
