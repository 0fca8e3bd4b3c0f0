package unnamed;

/**
 * A clip as it lies on a timeline: the project and track it belongs to, its start and end, the
 * timeline it lies on, and, as a timeline view shows it, its content timeline, loop range and the
 * times it plays from and to. The arranger's clip operations take lists of these; a timeline view
 * finds the one that shows a given item among its interactables.
 */
public interface TimelineClip {
    Project2 getProject();

    Project2 getOwnerProject();

    AbstractTrack getTrack();

    ChannelTrack getChannelTrack();

    double getStart();

    double getEnd();

    TimelineTrack2 getParentTimeline();

    ClipContentTimeline getContentTimeline();

    RangeParams getLoopRange();

    double getPlayStart();

    double getPlayStop();
}
