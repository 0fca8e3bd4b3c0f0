package com.drarovan.flt.control_surface.opensoundcontrol;

import unnamed.VirtualFileSystem;

/**
 * Writes the documentation of the OSC address space; the application sets where it goes once at
 * start.
 */
public final class OscDocumentationGenerator {
    private static VirtualFileSystem output;

    private OscDocumentationGenerator() {
    }

    public static synchronized void init(final VirtualFileSystem outputFileSystem) {
        output = outputFileSystem;
    }

    /** The file system the documentation is written to; null before init. */
    public static synchronized VirtualFileSystem getOutput() {
        return output;
    }
}
