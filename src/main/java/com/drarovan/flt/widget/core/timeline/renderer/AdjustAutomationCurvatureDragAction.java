package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.app.Application;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import com.drarovan.flt.widget.core.timeline.interaction.AbstractAutomationDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.AbstractFadeCurveDragAction;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.Envelope5;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;

/**
 * Bends the curvature of the automation segments being edited: moving up bends them one way and
 * moving down the other, by {@link AbstractFadeCurveDragAction#CURVE_CHANGE_PER_PIXEL} per pixel,
 * from the curvature at the mouse-down, kept within -1 to 1. The envelope previews the change on
 * every move, commits it on release and rolls it back on cancel.
 */
public class AdjustAutomationCurvatureDragAction extends AbstractAutomationDragAction {
    private final TimelineWidget mWidget;
    private final Envelope5 mEnvelope;
    private final DoublePoint mStartPoint;
    private final double mStartCurvature;
    private final boolean mGrabbedIsSelected;
    private double mTotalDeltaY;
    private double mCurvatureDelta;

    public AdjustAutomationCurvatureDragAction(final TimelineWidget widget, final Envelope5 envelope,
                                               final DoublePoint startPoint, final double startCurvature,
                                               final boolean grabbedIsSelected) {
        mWidget = widget;
        mEnvelope = envelope;
        mStartPoint = startPoint;
        mStartCurvature = startCurvature;
        mGrabbedIsSelected = grabbedIsSelected;
    }

    public DoublePoint getStartPoint() {
        return mStartPoint;
    }

    /**
     * True when the grabbed point is a selected one, false when the drag takes the first of the
     * other selected points.
     */
    public boolean isGrabbedSelected() {
        return mGrabbedIsSelected;
    }

    @Override
    public void beginEventEditing(final PointerEvent event, final Object resource, final List events) {
        mTotalDeltaY = 0;
        mCurvatureDelta = 0;
    }

    @Override
    public void updateEditEvents(final MouseMoveEvent event) {
        mTotalDeltaY += event.getDeltaY();
        // Screen y grows downwards, so moving up increases the curvature.
        final double curvature = Math.max(-1.0, Math.min(1.0,
            mStartCurvature - mTotalDeltaY * AbstractFadeCurveDragAction.CURVE_CHANGE_PER_PIXEL));
        mCurvatureDelta = curvature - mStartCurvature;
        mEnvelope.previewEdit(0.0, 0.0, mCurvatureDelta);
        mWidget.notifyEdited();
    }

    @Override
    public void finishEventEditing() {
        mEnvelope.commit();
    }

    @Override
    public void cancelEventEditing() {
        mEnvelope.rollback();
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return Application.HAND_CURSOR;
    }
}
