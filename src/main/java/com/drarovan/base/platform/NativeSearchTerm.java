/*
 * Keeps a native handle built from a search term together with its lower- and upper-case forms,
 * and asks native code whether the term occurs as a word in text given by a native address and a
 * byte length. The handle is created in the constructor and handed back to native code by
 * dispose2.
 */
package com.drarovan.base.platform;

/**
 * Utility class to perform native fulltext search queries.
 */
public class NativeSearchTerm {

    private String term;
    private long handle;

    public NativeSearchTerm(final String searchTerm) {
        term = searchTerm;
        handle = create(searchTerm, searchTerm.toLowerCase(), searchTerm.toUpperCase());
    }

    public boolean matchesWordIn(final long fulltext, final int sizeInBytes) {
        return isContainedAsWordIn(handle, fulltext, sizeInBytes);
    }

    static {
        Platform.loadLibrary();
    }

    private static native long create(String termText, String termLowercase, String termUppercase);

    private static native boolean isContainedAsWordIn(long handle, long fulltext, int fullTextSizeInBytes);

    /**
     * Releases the native search term.
     */
    public void dispose2() {
        dispose(handle);
    }

    private static native void dispose(long handle);
}
