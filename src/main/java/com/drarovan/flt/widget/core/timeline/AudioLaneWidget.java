package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.BidirectionalConstraint;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ActionBase2;
import unnamed.AudioLaneBase;
import unnamed.ClickState;
import unnamed.ConsumerBoundAction;
import unnamed.DragPoint;
import unnamed.ItemPart;
import unnamed.RegionLookup;
import unnamed.TimeSelection;
import unnamed.TimelineItem;
import unnamed.Unit2;

/**
 * The base of CompLaneWidget (its only subclass): the hooks that CompLaneWidget gives, declared here.
 */
public abstract class AudioLaneWidget extends TimelineWidget {
    public abstract boolean hitsLowerHalf(final double x, final double y);

    public abstract TimeSelection getTimeSelection();

    /** The height of the handle bands at the lane's top and bottom, in unscaled pixels. */
    protected long handleHeight = 12L;

    private AudioLaneBase lane;
    private RegionLookup laneContent;

    /** Sets the lane up: whether it takes edits, and the audio lane it shows. */
    protected void initLane(final boolean enabled, final AudioLaneBase lane) {
        setEnabled(enabled);
        this.lane = lane;
    }

    /** Run once the lane is set up: the lane is shown anew. */
    protected void emptyHook() {
        invalidate();
    }

    /** Whether the widget is in a usable state: it has a lane. */
    public boolean checkState() {
        return lane != null;
    }

    public AudioLaneBase getAudioLane() {
        return lane;
    }

    /** What finds the lane's regions at a time. */
    public RegionLookup getLaneContent() {
        return laneContent;
    }

    public void setLaneContent(final RegionLookup laneContent) {
        this.laneContent = laneContent;
    }

    /**
     * The drag a press on a lane item starts: the renderer's edge interaction at the point, within
     * the render bounds, as the four-argument form gives it.
     */
    protected ActionBase2 createDragAction(final DoublePoint mPos, final Unit2 fork, final ItemPart part,
            final BaseTimelineRenderer2 renderer, final TimelineItem item, final GraphicsContext ctx,
            final BidirectionalConstraint constraint, final double dx, final double dy) {
        return createEdgeInteraction(mPos, DragPoint.NONE, renderer, getRenderBounds());
    }

    /** The action a double click on the lane runs: the plain lane has none of its own. */
    protected ConsumerBoundAction getDoubleClickAction(final double x, final double y, final Unit2 modifiers,
            final ClickState clickState) {
        return null;
    }
}
