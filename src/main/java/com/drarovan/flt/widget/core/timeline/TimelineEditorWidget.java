package com.drarovan.flt.widget.core.timeline;

import unnamed.Target;
import unnamed.Widget;

/**
 * The editing layer of a detail editor's timeline: laid over the editor's content and shown in
 * its editor row. Each editor makes its own for its transport.
 */
public abstract class TimelineEditorWidget extends Widget {
    /** An editing layer showing the content. */
    public static TimelineEditorWidget create(final Target content) {
        final TimelineEditorWidget widget = new TimelineEditorWidget() {
        };
        widget.setContent(content);
        return widget;
    }

    protected TimelineEditorWidget() {
    }
}
