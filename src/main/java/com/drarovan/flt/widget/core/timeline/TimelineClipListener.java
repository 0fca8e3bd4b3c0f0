package com.drarovan.flt.widget.core.timeline;

import unnamed.EventArgs;
import unnamed.EventHandler;

/**
 * Listens to the clip a timeline widget shows (the widget adds it when it binds the clip slot and
 * removes it when it unbinds it): a change of the clip draws the widget anew.
 */
class TimelineClipListener implements EventHandler<EventArgs> {
    final AbstractTimelineWidget widget;

    TimelineClipListener(final AbstractTimelineWidget widget) {
        this.widget = widget;
    }

    @Override
    public void eventOccurred(final EventArgs event) {
        widget.repaint();
    }
}
