package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.LongSize;
import unnamed.BaseItem;

/**
 * The base of TrackLabelOverlay (its only subclass): a widget; and the hooks that TrackLabelOverlay gives, declared here.
 */
public abstract class LabelsWidget extends BaseItem {
    protected abstract LongSize computePreferredSize();

    protected abstract LongSize computeMinimumSize();

    protected abstract LongSize computeMaximumSize();
}
