/*
 * Timeline widget built only through create, which runs setUp with the cursor and the config, then
 * afterInit and finishCreation, in that order. It adds no behaviour of its own beyond that setup.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.Cursor2;
import unnamed.TimelineConfig;
import unnamed.SimpleTimelineView;
import unnamed.Checks;

public class SimpleTimelineWidget extends SimpleTimelineWidgetBase implements SimpleTimelineView
{
    public static SimpleTimelineWidget create(final Cursor2 cursor2, final TimelineConfig timelineConfig)
    {
        final SimpleTimelineWidget simpleTimelineWidget = new SimpleTimelineWidget();
        simpleTimelineWidget.initialize(cursor2, timelineConfig);
        simpleTimelineWidget.finishCreation();
        // Checked only when assertions are enabled; otherwise the widget is returned without the
        // state check.
        assert Checks.isConsistent(simpleTimelineWidget.getState());
        return simpleTimelineWidget;
    }

    protected SimpleTimelineWidget()
    {
    }

    protected final void initialize(final Cursor2 cursor2, final TimelineConfig timelineConfig)
    {
        super.setUp(cursor2, timelineConfig);
        this.afterInit();
    }
}
