package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.NoteEditor;
import unnamed.ValueAxis;

/**
 * Draws the expression events of the notes a note editor edits, over the viewport: the events are
 * placed on the clip's timeline by its start offset, and their values read on the widget's value
 * axis.
 */
public class NoteEventRenderer extends EventRenderer {
    private final ValueAxis valueAxis;
    private final NoteEditor editor;
    private final ClipSource clipSource;

    public NoteEventRenderer(final GraphicsContext graphics, final AbstractTimelineWidget widget,
        final HorizontalQuantizer quantizer, final ValueAxis valueAxis, final NoteEditor editor,
        final Viewport viewport, final ClipSource clipSource) {
        super(graphics, widget, quantizer,
            new Bounds(viewport.getX(), viewport.getY(), viewport.getWidth(), viewport.getHeight()));
        this.valueAxis = valueAxis;
        this.editor = editor;
        this.clipSource = clipSource;
    }

    public ValueAxis getValueAxis() {
        return valueAxis;
    }

    public NoteEditor getEditor() {
        return editor;
    }

    public ClipSource getClipSource() {
        return clipSource;
    }

    /** An event's x: its time moved by the clip's start offset. */
    @Override
    public double timeToPixels(final double time) {
        return super.timeToPixels(clipSource == null ? time : time + clipSource.getOffset());
    }
}
