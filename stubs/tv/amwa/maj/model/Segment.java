/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

/**
 * A component that takes time on its own (as opposed to a transition).
 */
public interface Segment extends Component {
    /**
     * Returns the segment as a sequence: the segment itself if it is one, else a sequence holding
     * just this segment.
     */
    Sequence generateSequence();
}
