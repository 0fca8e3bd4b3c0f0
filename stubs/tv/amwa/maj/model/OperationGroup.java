/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

import java.util.List;

/**
 * A segment that applies an operation, with parameters, to its input segments.
 */
public interface OperationGroup extends Segment {
    List<? extends Segment> getInputSegments();

    List<? extends Parameter> getParameters();
}
