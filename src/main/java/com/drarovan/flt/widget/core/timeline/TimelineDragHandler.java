/*
 * Split-drag interaction that hands split positions to a callback. Previews go with the viewport
 * range, while commits carry only the positions; snapping rules are left to the base class.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.DragPoint;
import unnamed.SplitCallback;

class TimelineDragHandler extends com.drarovan.flt.widget.core.timeline.interaction.AbstractSplitInteraction {
    final TimelineRegionTool owner;

    final SplitCallback callback;

    TimelineDragHandler( final TimelineRegionTool owner, final double anchorPos , SplitCallback callback ) {

        // The anchor position goes to the base interaction; the owner and callback are kept for
        // this subclass.
        super(anchorPos);
        this.owner = owner ;
        this.callback = callback ;
    }

    @Override
    protected void previewSplits(final double[] split_via_array) {
        // The range is read from the viewport on every preview call rather than being fixed at
        // construction.
        callback.preview(split_via_array, getViewport().getRange());
    }

    @Override
    protected void commitSplits(final double[] split_via_array) {
        callback.commit(split_via_array);
    }

    @Override
    protected boolean isSnapDisabledFor(final DragPoint point) {
        return super.isSnapDisabledFor(point);
    }
}
