/*
 * Declares accessors for a track's kinds and related objects, each read with one call that takes
 * no arguments.
 */
package unnamed;

public interface TrackSupport {
    ResKind getResKind();

    TrackMarker getTrackMarker();

    Bank getBank();

    NodeBaseKind getNodeBaseKind();

    NodeBase copyNodeBase();

    Breakpoint getBreakpoint();

    TimelineNodeKind getTimelineNodeKind();

    TimelineNode copyTimelineNode();

    ModelObjectKind getModelObjectKind();

    MarkerRef getMarkerRef();
}
