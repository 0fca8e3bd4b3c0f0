/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

import tv.amwa.maj.record.Rational;

/**
 * A track whose segment is placed on a timeline, counted in edit units from its origin.
 */
public interface TimelineTrack extends Track {
    /**
     * Returns the rate of the track's edit units (edit units per second).
     */
    Rational getEditRate();

    /**
     * Returns the position, in edit units, at which the track's segment starts.
     */
    long getOrigin();
}
