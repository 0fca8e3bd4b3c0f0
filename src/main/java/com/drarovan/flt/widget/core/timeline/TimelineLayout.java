package com.drarovan.flt.widget.core.timeline;

import unnamed.LayoutItem;
import unnamed.LayoutRange;

/**
 * How a timeline editor lays out its lanes: the layout item of a track (by its ids), the range an
 * item is laid out over, and the snap mode the layout uses.
 */
public interface TimelineLayout {
    /** The layout item of the track with the given ids; made when asked to and there is none. */
    LayoutItem connect(Object primaryId, Object secondaryId, boolean create);

    /** The range the given item is laid out over. */
    LayoutRange connect(LayoutItem item);

    Object getSnapMode();
}
