package unnamed;

public interface ClipHost {
    TimePosition getModel();

    TimelineInfo getTimelineInfo();

    ClipEditWidget getEditWidget();

    Object getContext();
}
