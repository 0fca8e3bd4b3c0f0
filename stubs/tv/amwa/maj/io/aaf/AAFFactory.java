/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.io.aaf;

import java.io.IOException;

import tv.amwa.maj.model.Preface;

/**
 * Reads AAF files.
 */
public final class AAFFactory {
    private AAFFactory() {
    }

    /**
     * Reads the preface of the AAF file at the given path. Reading the file's structured-storage
     * container is not part of this build, so this always fails.
     *
     * @throws IOException always: AAF reading is not available in this build
     */
    public static Preface readPreface(String filePath) throws IOException {
        throw new IOException("Reading AAF files is not available in this build: " + filePath);
    }
}
