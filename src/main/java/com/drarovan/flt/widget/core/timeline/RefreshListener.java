package com.drarovan.flt.widget.core.timeline;

import unnamed.EventArgs;
import unnamed.EventHandler;

/**
 * Told of each change of a timeline widget's source: the widget shows the source again.
 */
public class RefreshListener implements EventHandler<EventArgs> {
    private final TimelineWidgetBase3 widget;

    public RefreshListener(final TimelineWidgetBase3 widget) {
        this.widget = widget;
    }

    @Override
    public void eventOccurred(final EventArgs event) {
        widget.refresh();
    }
}
