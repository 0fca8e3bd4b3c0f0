package com.drarovan.flt.widget.core.timeline;

import unnamed.TimeSelection;

/**
 * The base of CompLaneWidget (its only subclass): the hooks that CompLaneWidget gives, declared here.
 */
public abstract class AudioLaneWidget extends AbstractTimelineWidget {
    public abstract boolean hitsLowerHalf(final double x, final double y);

    public abstract TimeSelection getTimeSelection();
}
