/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

/**
 * Gives the location of an external file.
 */
public interface Locator {
    /**
     * Returns the file's location as a URI string.
     */
    String getPath();
}
