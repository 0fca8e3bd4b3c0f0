/*
 * Drags the fade-in time of notes. Previews call FadeEditor.previewFadeIn and commits call
 * setFadeIn with the reference ClipRef, the dragged value and the inherited adjacent-crossfade
 * flag, under the fade-time cursor. The Object-typed overrides cast to ClipRef and delegate to the
 * typed versions, so an item of any other type throws ClassCastException.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.CursorStyles;
import com.drarovan.flt.widget.core.timeline.NoteWidget;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.ClipRef;
import unnamed.SelectionHandler;
import unnamed.FadeEditor;
import com.drarovan.flt.widget.core.timeline.NoteEditorWidget;
import unnamed.EditContext;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;

public class NoteFadeInDragAction extends AbstractNoteFadeDragAction {
    public NoteFadeInDragAction(
        final TimelineWidget twidget, final EditContext controller,
        final double value, final boolean adjustCrossFadeAsWell)
    {
        super(twidget, controller, value, adjustCrossFadeAsWell);
    }

    protected void previewAdjustFadeTime(
        final FadeEditor target, final List otherEvents,
        final ClipRef referenceEvent, final double timedValue)
    {
        // mAdjustAdjacentCrossfadeAsWell is inherited. Preview and commit pass the same value, so
        // what is previewed matches what is committed.
        target.previewFadeIn(referenceEvent, timedValue, mAdjustAdjacentCrossfadeAsWell);
    }

    protected void adjustFadeTime(
        final FadeEditor target, final List otherEvents,
        final ClipRef targetItem, final double timedValue)
    {
        target.setFadeIn(targetItem, timedValue, mAdjustAdjacentCrossfadeAsWell);

    }

    @Override
    public NamedValue getMouseCursorStyle() {
        // Uses the same cursor as NoteFadeOutDragAction; only the edited side of the note differs.
        return CursorStyles.FADE_TIME;
    }

    @Override
    protected void previewAdjustFadeTime(
        final FadeEditor target, final List otherEvents,
        final Object referenceEvent, final double timedValue)
    {
        // The ClipRef cast makes overload resolution pick the typed method instead of this one.
        previewAdjustFadeTime(target, otherEvents, (ClipRef) referenceEvent, timedValue);
    }

    @Override
    protected void adjustFadeTime(
        final FadeEditor target, final List otherEvents,
        final Object targetItem, final double timedValue)
    {
        adjustFadeTime(target, otherEvents, (ClipRef) targetItem, timedValue);
    }
}
