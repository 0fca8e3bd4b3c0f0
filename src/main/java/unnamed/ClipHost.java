package unnamed;

public interface ClipHost {
    boolean getModel();

    TimelineInfo getTimelineInfo();

    ClipEditWidget getEditWidget();

    Object getContext();
}
