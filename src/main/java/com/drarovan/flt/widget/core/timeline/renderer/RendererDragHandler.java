package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.MuteableItem;

/**
 * What a renderer is told of a drag over the items it draws: its start and end at a point, with
 * the state of the drag (S: each renderer names the type it is handed), and each item (I) at its
 * depth. (A window's drag and drop handler is {@link unnamed.DragHandler}.)
 */
public interface RendererDragHandler<S, I> {
    void onDragStart(double x, double y, S model);

    void onDragEnd(double x, double y, S model);

    void paintItem(I item, double depth, MuteableItem value);
}
