package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.AudioClipData;

/**
 * The edit session of one timeline painter, read from the widget the painter lies in, with the
 * edit operations the painter's interactions run.
 */
public class PainterSession implements TimelineEditSession {
    private final BackgroundPainter painter;
    private final TimelineEditOps editOps = new TimelineEditOps();

    public PainterSession(final BackgroundPainter painter) {
        this.painter = painter;
    }

    @Override
    public TimelineEditor getTimeline() {
        return painter.getEditor();
    }

    @Override
    public AudioClipData getViewport() {
        return painter.getTimelineWidget().getAudioData();
    }

    @Override
    public TimelineEditOps getEditOps() {
        return editOps;
    }
}
