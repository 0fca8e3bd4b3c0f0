/*
 * Audio lane widget for comp regions that adds handle bands at the top and bottom of each region.
 * A drag in the top band changes region gain, and a drag in the bottom band or with a modifier
 * slides the region. A double-click in those bands resets gain or offset. Other presses fall back
 * to the audio lane behaviour, with a plain timeline drag as the last resort in the upper half of
 * the lane. The lane's time selection is the audio selection.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.BidirectionalConstraint;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.interaction.CompRegionGainDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.EventDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.SlideCompRegionDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.TimelineDragInteraction;
import com.drarovan.flt.widget.core.timeline.renderer.BaseTimelineRenderer2;
import com.drarovan.graphics.GraphicsContext;

import java.util.Collections;
import java.util.function.Consumer;

import unnamed.ActionBase2;
import unnamed.Assertions;
import unnamed.AudioLaneBase;
import unnamed.ClickState;
import unnamed.CompLaneView;
import unnamed.CompRegion;
import unnamed.ConsumerBoundAction;
import unnamed.CurveRef;
import unnamed.ItemPart;
import unnamed.TimeSelection;
import unnamed.TimeSelections;
import unnamed.TimelineItem;
import unnamed.ActionEvent;
import unnamed.Unit2;

public class CompLaneWidget extends AudioLaneWidget implements CompLaneView {

    public static CompLaneWidget create(boolean enabled, AudioLaneBase lane) {
        CompLaneWidget widget = new CompLaneWidget();
        widget.initWith(enabled, lane);
        widget.finishInit();
        assert Assertions.check(widget.checkState());

        return widget;
    }

    protected CompLaneWidget() {
    }

    protected final void initWith(boolean enabled, AudioLaneBase lane) {
        super.initLane(enabled, lane);
        this.emptyHook();
    }

    @Override
    protected ActionBase2 createDragAction(DoublePoint mPos, Unit2 fork, ItemPart part, BaseTimelineRenderer2 renderer, TimelineItem item, GraphicsContext ctx, BidirectionalConstraint abstractBidirectionalConstraint, double dx, double dy) {
        // Take a lane 60 high with a scaled handle of 8. y 5 gives a gain drag, and y 55 (above
        // 52) gives a slide drag. y 20 with no modifier goes to the base class; if that returns
        // null, 20 is below the half mark of 30, so a TimelineDragInteraction is returned, while y
        // 40 gets null.
        double mousePosition = mPos.getY();
        if (item instanceof CompRegion) {
            // Both bands are handleSize tall and are tested in order. On a lane shorter than two
            // handles, where the bands overlap, the gain drag wins.
            long handleSize = scaled(handleHeight);
            CompRegion region = (CompRegion) item;
            if (mousePosition < handleSize) {
                CompRegionGainDragAction gainAction = new CompRegionGainDragAction(this, getCompositeView(), getEditContext(), region);
                // The singleton list limits the drag to this one region.
                return new EventDragAction(gainAction, region, Collections.singletonList(region), getEditContext(), true, false);
            }
            // A modifier turns a press anywhere in the region outside the top band into a slide.
            if (mousePosition > getLaneHeight() - handleSize || fork.isModifierDown()) {
                SlideCompRegionDragAction slideAction = new SlideCompRegionDragAction(this, getCompositeView().getSelectionContext(), getCompositeView(), region);
                return new EventDragAction(slideAction, region, Collections.singletonList(region), getEditContext(), true, false);
            }

        }

        // Items that are not regions, and region presses in the middle band without a modifier,
        // reach this point.
        ActionBase2 action = super.createDragAction(mPos, fork, part, renderer, item, ctx, abstractBidirectionalConstraint, dx, dy);
        if (action != null) {
            return action;
        }

        if (mPos.getY() < getLaneHeight() / 2) {
            return new TimelineDragInteraction(this, (com.drarovan.ramona.core.Res) item, null, mPos, part, false);
        }

        return null;
    }

    @Override
    public boolean hitsLowerHalf(double x, double y) {
        // A y exactly at half height is not counted as the lower half.
        return y > getLaneHeight() / 2;
    }

    @Override
    protected ConsumerBoundAction getDoubleClickAction(double x, double y, Unit2 modifiers, ClickState clickState) {
        // Unlike the drag path, this finds the region from the time under x instead of taking a
        // hit item, and it ignores modifiers when choosing a band.
        double time = toTime(x);
        CurveRef hit = getLaneContent().findAt(time);
        if (hit instanceof CompRegion) {
            long handleSize = scaled(handleHeight);
            CompRegion region = (CompRegion) hit;
            if (y < handleSize) {
                return new ConsumerBoundAction("Reset Region Gain", (Consumer<ActionEvent>) event -> region.resetGain());
            }

            if (y > getLaneHeight() - handleSize) {
                return new ConsumerBoundAction("Reset Region Offset", (Consumer<ActionEvent>) event -> region.resetOffset());
            }
        }

        return super.getDoubleClickAction(x, y, modifiers, clickState);
    }

    @Override
    public TimeSelection getTimeSelection() {
        return TimeSelections.audioSelection();
    }

}
