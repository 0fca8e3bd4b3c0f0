package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.TimelineWidget;

import java.util.List;

import unnamed.EditContext;
import unnamed.MouseMoveEvent;
import unnamed.PointerEvent;
import unnamed.FadeEditor;

/**
 * Base of the drags that move a fade edge (fade-in, fade-out, crossfade) of the events under the
 * pointer: the edge follows the pointer in time, snapped, the new fade time is previewed on every
 * move and set on release; a cancel previews the time of the press again and cancels the edit.
 */
public abstract class AbstractFadeDragAction extends MouseDragInteraction {
    protected final TimelineWidget mWidget;
    protected final EditContext mEditContext;
    /**
     * The time of the dragged fade edge at the press.
     */
    protected final double mFadeTime;
    protected final boolean mAdjustAdjacentCrossfadeAsWell;

    private Object mReferenceEvent;
    private List mEditEvents;
    private FadeEditor mEditor;
    private double mTotalPixelDeltaX;
    private double mTimedValue;

    public AbstractFadeDragAction(final TimelineWidget widget, final EditContext editContext,
                                  final double fadeTime, final boolean adjustAdjacentCrossfadeAsWell) {
        mWidget = widget;
        mEditContext = editContext;
        mFadeTime = fadeTime;
        mAdjustAdjacentCrossfadeAsWell = adjustAdjacentCrossfadeAsWell;
    }

    @Override
    public void beginEventEditing(final PointerEvent event, final Object resource, final List events) {
        mReferenceEvent = resource;
        mEditEvents = events;
        mEditor = mWidget.<TimelineEditModel>getModel().createEditor();
        mTotalPixelDeltaX = 0;
        mTimedValue = mFadeTime;
    }

    @Override
    public void updateEditEvents(final MouseMoveEvent event) {
        // The pixel deltas are summed so the snap acts on the whole drag, not on one move.
        mTotalPixelDeltaX += event.getDeltaX();
        final double rawTime = mFadeTime + mTotalPixelDeltaX * mWidget.getTimePerPixel();
        mTimedValue = mWidget.snapTime(rawTime, event.getModifiers());
        previewAdjustFadeTime(mEditor, mEditEvents, mReferenceEvent, mTimedValue);
        mWidget.notifyEdited();
    }

    @Override
    public void finishEventEditing() {
        adjustFadeTime(mEditor, mEditEvents, mReferenceEvent, mTimedValue);
    }

    @Override
    public void cancelEventEditing() {
        previewAdjustFadeTime(mEditor, mEditEvents, mReferenceEvent, mFadeTime);
        mEditContext.getEditor().cancelEdit();
    }

    /**
     * Shows the fade at the given time without committing it.
     */
    protected abstract void previewAdjustFadeTime(FadeEditor target, List otherEvents, Object referenceEvent,
                                                  double timedValue);

    /**
     * Sets the fade to the given time.
     */
    protected abstract void adjustFadeTime(FadeEditor target, List otherEvents, Object targetItem,
                                           double timedValue);
}
