package com.drarovan.base.extension.generator;

import unnamed.VirtualFileSystem;

/**
 * Writes the documentation of the extension API; the application sets where it goes once at
 * start.
 */
public final class ExtensionApiGenerator {
    private static VirtualFileSystem output;

    private ExtensionApiGenerator() {
    }

    public static synchronized void setOutput(final VirtualFileSystem outputFileSystem) {
        output = outputFileSystem;
    }
}
