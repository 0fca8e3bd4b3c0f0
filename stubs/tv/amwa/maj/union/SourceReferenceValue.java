/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.union;

/**
 * A reference from a source clip to the package it plays.
 */
public interface SourceReferenceValue {
    /**
     * Returns the identifier of the referenced package (see Package.getPackageID()).
     */
    String getSourcePackageID();
}
