package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import java.util.List;

import unnamed.EditContext;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.FadeEditor;

/**
 * Base of the drags that bend a fade curve of the events under the pointer: moving up bends the
 * curve one way and moving down the other, by {@link #CURVE_CHANGE_PER_PIXEL} per pixel, kept
 * within -1 to 1. The curve is previewed on every move, set on release, and a cancel previews the
 * unbent curve again and cancels the edit.
 */
public abstract class AbstractFadeCurveDragAction extends MouseDragInteraction {
    public static final double CURVE_CHANGE_PER_PIXEL = 0.01;

    protected final TimelineWidget mWidget;
    protected final EditContext mEditContext;

    private Object mReferenceEvent;
    private List mEditEvents;
    private FadeEditor mEditor;
    private double mTotalDeltaY;
    private double mCurveValue;

    public AbstractFadeCurveDragAction(final TimelineWidget widget, final EditContext editContext) {
        mWidget = widget;
        mEditContext = editContext;
    }

    @Override
    public void beginEventEditing(final PointerEvent event, final Object resource, final List events) {
        mReferenceEvent = resource;
        mEditEvents = events;
        mEditor = mWidget.<TimelineEditModel>getModel().createEditor();
        mTotalDeltaY = 0;
        mCurveValue = 0;
    }

    @Override
    public void updateEditEvents(final MouseMoveEvent event) {
        mTotalDeltaY += event.getDeltaY();
        // Screen y grows downwards, so moving up gives a positive curve value.
        mCurveValue = Math.max(-1.0, Math.min(1.0, -mTotalDeltaY * CURVE_CHANGE_PER_PIXEL));
        previewAdjustFadeCurve(mEditor, mEditEvents, mReferenceEvent, mCurveValue);
        mWidget.notifyEdited();
    }

    @Override
    public void finishEventEditing() {
        adjustFadeCurve(mEditor, mEditEvents, mReferenceEvent, mCurveValue);
    }

    @Override
    public void cancelEventEditing() {
        previewAdjustFadeCurve(mEditor, mEditEvents, mReferenceEvent, 0);
        mEditContext.getEditor().cancelEdit();
    }

    /**
     * Shows the curve at the given value without committing it.
     */
    protected abstract void previewAdjustFadeCurve(FadeEditor target, List otherEvents, Object referenceEvent,
                                                   double timedValue);

    /**
     * Sets the curve to the given value.
     */
    protected abstract void adjustFadeCurve(FadeEditor target, List otherEvents, Object targetItem,
                                            double timedValue);
}
