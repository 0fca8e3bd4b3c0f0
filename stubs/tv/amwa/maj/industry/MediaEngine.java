/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.industry;

/**
 * Sets up the media classes before a file is read.
 */
public final class MediaEngine {
    private MediaEngine() {
    }

    /**
     * Registers the AAF classes with the engine. This build reads no AAF file (see
     * AAFFactory.readPreface), so there is nothing to register.
     */
    public static void initializeAAF() {
    }
}
