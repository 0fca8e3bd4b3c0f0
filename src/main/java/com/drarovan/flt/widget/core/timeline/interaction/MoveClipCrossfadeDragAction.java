/*
 * Drags the crossfade of timeline clips. Previews call FadeEditor.previewCrossfade and commits
 * call setCrossfade with the dragged value, under the crossfade cursor. The Object-typed overrides
 * required by the superclass cast to ClipItem and delegate to the typed versions, so an item of
 * any other type throws ClassCastException.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.CursorStyles;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.ClipItem;
import unnamed.SelectionHandler;
import unnamed.FadeEditor;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import unnamed.EditContext;

public class MoveClipCrossfadeDragAction extends AbstractClipFadeDragAction {
    public MoveClipCrossfadeDragAction(
        final TimelineWidget twidget, final EditContext controller,
        final double value) {
        // The last superclass flag is fixed to true here, while the fade-in and fade-out actions
        // take it as a parameter.
        super(twidget, controller, value, true);
    }

    protected void previewAdjustFadeTime(
        final FadeEditor target, final List otherEvents,
        final ClipItem referenceEvent, final double timedValue)
    {
        target.previewCrossfade(referenceEvent, timedValue);
    }

    protected void adjustFadeTime(
        final FadeEditor target, final List otherEvents,
        final ClipItem targetItem, final double timedValue)
    {
        target.setCrossfade(targetItem, timedValue);
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return CursorStyles.CROSSFADE;
    }

    @Override
    protected void previewAdjustFadeTime(
        final FadeEditor target, final List otherEvents,
        final Object referenceEvent, final double timedValue)
    {
        // Because of the cast, overload resolution picks the ClipItem version instead of calling
        // this method again.
        previewAdjustFadeTime(target, otherEvents, (ClipItem) referenceEvent, timedValue);
    }

    @Override
    protected void adjustFadeTime(
        final FadeEditor target, final List otherEvents,
        final Object targetItem, final double timedValue)
    {
        adjustFadeTime(target, otherEvents, (ClipItem) targetItem, timedValue);
    }

}
