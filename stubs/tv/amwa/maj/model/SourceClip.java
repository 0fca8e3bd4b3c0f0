/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

import tv.amwa.maj.union.SourceReferenceValue;

/**
 * A segment that plays a section of another package.
 */
public interface SourceClip extends Segment {
    SourceReferenceValue getSourceReference();
}
