package unnamed;

public class AutomationTrackArrangementWidget extends AutomationTrackArrangementBase
        implements AutomationTrackArrangementView {
    protected AutomationTrackArrangementWidget() {
        super();
    }

    @Override
    protected com.drarovan.flt.widget.core.timeline.TimelineView createTimelineView() {
        return com.drarovan.flt.widget.core.timeline.SimpleTimelineWidget.create(getTimelineModel(),
                (TimelineOptions) null);
    }
}
