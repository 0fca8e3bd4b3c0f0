/*
 * Adapts a pencil-draw drag to a curve widget. Segment rendering, segment previews and the curve
 * type all go directly to the widget's CurveModel, which is looked up again on every call. The
 * three widget getters cast the same object that the base class returns, so the widget behind this
 * action must be a CurveWidget, a TimelineWidget and a Target at the same time.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.CurveWidget;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import unnamed.CurveModel;
import unnamed.NumericValue;
import unnamed.Target;

public abstract class AbstractCurveDragAction extends AbstractPencilDrawAction {
    @Override
    protected void renderSegments(final double[] segmentTimes, final double[] segmentValues,
                                  final boolean fill, final boolean selected, final double tension) {
        getModel().renderSegments(segmentTimes, segmentValues, fill, selected, tension);
    }

    @Override
    public NumericValue getCurveType() {
        return getModel().getCurveValue();
    }

    @Override
    protected void previewSegments(final double[] segmentTimes, final double[] segmentValues,
                                   final boolean fill, final boolean selected, final double tension) {
        getModel().previewSegments(segmentTimes, segmentValues, fill, selected, tension);
    }

    /**
     * Calls super.getWidget() rather than the overridden getWidget(). That override calls this
     * method, so calling it here would recurse without end.
     */
    public CurveWidget getCurveWidget() {
        return (CurveWidget) super.getWidget();
    }

    protected CurveModel getModel() {
        return getCurveWidget().getModel();
    }


    @Override
    public TimelineWidget getWidget() {
        return (TimelineWidget) getCurveWidget();
    }

    @Override
    public Target getCoreWidget() {
        return (Target) getCurveWidget();
    }
}
