package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.renderer.NoteRenderer;
import com.drarovan.graphics.GraphicsContext;

/**
 * The renderer a note content node runs over its lane's notes first, when it shows its playhead
 * (NoteContentNode.paintLayer): a note renderer over the node's notes from the content's start
 * offset, over its display length.
 */
public class NotePlayheadRenderer extends NoteRenderer {
    public NotePlayheadRenderer(final GraphicsContext graphics, final AbstractTimelineWidget tar,
        final HorizontalQuantizer quantizer, final ClipSource model, final Bounds geometry, final long offset,
        final int length) {
        super(graphics, tar, quantizer, model, geometry, offset, length);
    }
}
