/*
 * Implements a split interaction on a lane. While the user drags, it shows the candidate split
 * points on the lane view held by its target item, offset by the viewport start. On commit, it
 * splits that lane at those points. Both steps do nothing when the item holds no lane view.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.core.timeline.interaction.AbstractSplitInteraction;

import unnamed.LaneView;
import unnamed.MuteableItem;

class ClipPointDragInteraction extends AbstractSplitInteraction {
    final MuteableItem target;
    final ArrangerClipTimeline owner;

    ClipPointDragInteraction(ArrangerClipTimeline timeline, double position, MuteableItem item) {
        super(position);
        this.owner = timeline;
        this.target = item;
    }

    @Override
    protected void previewSplits(double[] splits) {
        LaneView laneView = (LaneView) this.target.getValue();
        if (laneView != null) {
            laneView.showSplits(splits, getViewport().getStart());
        }
    }

    @Override
    protected void commitSplits(double[] splits) {
        LaneView laneView = (LaneView) this.target.getValue();
        if (laneView != null) {
            laneView.splitAt(splits);
        }
    }
}
