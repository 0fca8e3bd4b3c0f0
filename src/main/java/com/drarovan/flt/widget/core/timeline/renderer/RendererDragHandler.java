package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.DrawData;
import unnamed.MuteableItem;
import unnamed.TimelineItem;

/**
 * What a flag renderer is told of a drag over the items it draws: its start and end at a point,
 * with the drawing state of the dragged item, and each item to paint at its depth. (A window's
 * drag and drop handler is {@link unnamed.DragHandler}.)
 */
public interface RendererDragHandler {
    void onDragStart(double x, double y, DrawData model);

    void onDragEnd(double x, double y, DrawData model);

    void paintItem(TimelineItem item, double depth, MuteableItem value);
}
