/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

/**
 * An item of a track's timeline: a segment or a transition between two segments.
 */
public interface Component {
    /**
     * Tells whether the component has a length.
     */
    boolean getLengthPresent();

    /**
     * Returns the component's length in edit units.
     */
    long getComponentLength();
}
