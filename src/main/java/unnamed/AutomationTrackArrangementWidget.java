/*
 * Concrete automation track arrangement widget: it builds its timeline view as a
 * SimpleTimelineWidget over its own timeline model with null options, and keeps the last
 * background color it is given.
 */
package unnamed;

public class AutomationTrackArrangementWidget extends AutomationTrackArrangementBase
        implements AutomationTrackArrangementView, MeterWidget, HeaderWidget, GridWidget, OverlayWidget,
        PaintedWidget, CursorWidget {
    private ColorValue backgroundColor;

    protected AutomationTrackArrangementWidget() {
        super();
    }

    @Override
    protected com.drarovan.flt.widget.core.timeline.TimelineView createTimelineView() {
        return com.drarovan.flt.widget.core.timeline.SimpleTimelineWidget.create(getTimelineModel(),
                (TimelineOptions) null);
    }

    @Override
    public void setBackgroundColor(final ColorValue colorValue) {
        this.backgroundColor = colorValue;
    }
}
