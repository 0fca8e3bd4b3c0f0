/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

/**
 * A track of a package: a name and the segment it plays.
 */
public interface Track {
    String getTrackName();

    Segment getTrackSegment();
}
