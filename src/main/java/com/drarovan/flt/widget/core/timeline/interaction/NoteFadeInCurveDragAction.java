/*
 * Drags the fade-in curve of notes. Previews go to FadeEditor.previewFadeInCurve and commits go to
 * setFadeInCurve, with the reference ClipRef and the dragged value, under the fade-in curve
 * cursor. The Object-typed overrides from the superclass cast to ClipRef, so overload resolution
 * reaches the typed versions, and an item of any other type throws ClassCastException.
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

public class NoteFadeInCurveDragAction extends AbstractNoteFadeCurveDragAction {

    public NoteFadeInCurveDragAction(final TimelineWidget twidget, final EditContext controller) {
        super(twidget, controller);
    }

    protected void adjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final ClipRef targetItem, final double timedValue)
    {
        // No crossfade flag is passed here, unlike NoteFadeOutCurveDragAction, which forwards one.
        target.setFadeInCurve(targetItem, timedValue);
    }

    protected void previewAdjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final ClipRef referenceEvent, final double timedValue)
    {
        target.previewFadeInCurve(referenceEvent, timedValue);
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return CursorStyles.FADE_CURVE_IN;
    }

    @Override
    protected void previewAdjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final Object referenceEvent, final double timedValue)
    {
        // The ClipRef cast selects the typed overload, so this call does not recurse into itself.
        previewAdjustFadeCurve(target, otherEvents, (ClipRef) referenceEvent, timedValue);
    }

    @Override
    protected void adjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final Object targetItem, final double timedValue)
    {
        adjustFadeCurve(target, otherEvents, (ClipRef) targetItem, timedValue);
    }
}
