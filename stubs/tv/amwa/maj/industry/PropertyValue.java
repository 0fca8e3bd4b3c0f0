/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.industry;

/**
 * A value read from a property of an AAF file.
 */
public interface PropertyValue {
    /**
     * Returns the value as a Java object (for example a Rational).
     */
    Object getValue();
}
