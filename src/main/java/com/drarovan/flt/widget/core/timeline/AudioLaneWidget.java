package com.drarovan.flt.widget.core.timeline;

import unnamed.TimeSelection;

/**
 * The base of CompLaneWidget: the hooks it gives.
 */
public abstract class AudioLaneWidget {
    public abstract boolean hitsLowerHalf(final double x, final double y);

    public abstract TimeSelection getTimeSelection();
}
