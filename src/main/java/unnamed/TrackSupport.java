package unnamed;

public interface TrackSupport {
    ResKind getResKind();

    TrackMarker getTrackMarker();

    Bank getBank();

    NodeBaseKind getNodeBaseKind();

    NodeBase copyNodeBase();

    Breakpoint getBreakpoint();

    TimelineNodeKind getTimelineNodeKind();

    ModelObjectKind getModelObjectKind();

    MarkerRef getMarkerRef();
}
