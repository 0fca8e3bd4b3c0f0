/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.extensions.avid;

/**
 * Adds the Avid extensions to the AAF classes.
 */
public final class AvidFactory {
    private AvidFactory() {
    }

    /**
     * Registers the Avid extension classes. This build reads no AAF file (see
     * AAFFactory.readPreface), so there is nothing to register.
     */
    public static void registerAvidExtensions() {
    }
}
