package com.drarovan.flt.widget.core.timeline;

/**
 * Hears of changes to the content of the sequence a clip slot's timeline widget shows (the sequence
 * provider adds it with the widget) and has the widget drawn again.
 */
public class SequenceListener implements unnamed.SequenceListener {
    private final AbstractTimelineWidget2 widget;

    public SequenceListener(final AbstractTimelineWidget2 widget) {
        this.widget = widget;
    }

    public AbstractTimelineWidget2 getWidget() {
        return widget;
    }

    /** The sequence's content changed: the widget draws it again. */
    public void sequenceChanged() {
        widget.repaint();
    }
}
