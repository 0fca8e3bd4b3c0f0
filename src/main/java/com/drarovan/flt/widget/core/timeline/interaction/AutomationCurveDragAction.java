/*
 * Drag action for an automation curve segment built on AutomationEventDragAction. It passes false
 * for the insertion flag, so it never adds a point, and it shows a hand cursor while hovering.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import unnamed.DragPoint;
import unnamed.Envelope5;
import unnamed.ModelSource;
import unnamed.NumericValue;

public class AutomationCurveDragAction extends AutomationEventDragAction {
    public AutomationCurveDragAction(TimelineWidget widget, Envelope5 timeline, ModelSource parentNoteOrClip, NumericValue valueType, DoublePoint locationInBaseRenderer,
                                     DragPoint dragInfo, boolean movesMultipleEvents, double eventTimeOfThingNearLocation,
                                     double normalizedValueOfThingNearLocation) {
        super(widget, timeline, parentNoteOrClip, valueType,
            locationInBaseRenderer, dragInfo, false, movesMultipleEvents,
            eventTimeOfThingNearLocation, normalizedValueOfThingNearLocation);
        setCursorStyle(Application.HAND_CURSOR);
    }

    /**
     * Both validate overrides return the proposed delta unchanged, so unlike the parent the
     * pointer is not moved back onto the reference event's position.
     */
    @Override
    protected double validateMouseMoveX(double outputDeltaX) {
        return outputDeltaX;
    }

    @Override
    protected double validateMouseMoveY(double outputDeltaY) {
        return outputDeltaY;
    }
}
