package unnamed;

public interface ClipHost {
    TimePosition getModel();

    TimelineInfo getTimelineInfo();

    ClipEditWidget getEditWidget();

    Object getContext();

    /** What adjusts the events of the host's clips. */
    AbstractEventAdjuster getEventAdjuster();
}
