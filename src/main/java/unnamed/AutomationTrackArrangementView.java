package unnamed;

import com.drarovan.flt.widget.core.timeline.TimelineView;

public interface AutomationTrackArrangementView {
    com.drarovan.flt.widget.core.timeline.TimelineView createTimelineView();
}
