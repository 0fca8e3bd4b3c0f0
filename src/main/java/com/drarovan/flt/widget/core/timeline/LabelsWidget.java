package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.LongSize;

/**
 * The base of TrackLabelOverlay (its only subclass): the hooks that TrackLabelOverlay gives, declared here.
 */
public abstract class LabelsWidget {
    protected abstract LongSize computePreferredSize();

    protected abstract LongSize computeMinimumSize();

    protected abstract LongSize computeMaximumSize();
}
