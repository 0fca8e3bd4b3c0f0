package com.drarovan.flt.widget.core.timeline;

/**
 * Observes the state of the sequence a clip slot's timeline widget shows (its start, end and
 * selection; the sequence provider adds it with the widget) and has the widget laid out again.
 */
public class SequenceObserver {
    private final AbstractTimelineWidget2 widget;

    public SequenceObserver(final AbstractTimelineWidget2 widget) {
        this.widget = widget;
    }

    public AbstractTimelineWidget2 getWidget() {
        return widget;
    }

    /** The sequence's state changed: the widget is laid out and drawn again. */
    public void sequenceStateChanged() {
        widget.invalidate();
    }
}
