/*
 * Drags the fade-out curve of notes. Previews call FadeEditor.previewFadeOutCurve and commits call
 * setFadeOutCurve with the reference ClipRef, the dragged value and a crossfade flag fixed at
 * construction, under the fade-out curve cursor. The Object-typed overrides cast to ClipRef and
 * delegate to the typed versions, so an item of any other type throws ClassCastException.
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

public class NoteFadeOutCurveDragAction extends AbstractNoteFadeCurveDragAction {

    /**
     * The crossfade flag is kept in this class, since the fade-curve superclass constructor takes
     * none. It is passed unchanged to both preview and commit.
     */
    private final boolean mAdjustCrossFadeInAsWell;

    public NoteFadeOutCurveDragAction(
        final TimelineWidget twidget, final EditContext controller,
        final boolean adjustCrossFadeAsWell)
    {
        super(twidget, controller);
        mAdjustCrossFadeInAsWell = adjustCrossFadeAsWell;
    }

    protected void adjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final ClipRef targetItem, final double timedValue)
    {
        target.setFadeOutCurve(targetItem, timedValue, mAdjustCrossFadeInAsWell);
    }

    protected void previewAdjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final ClipRef referenceEvent, final double timedValue)
    {
        target.previewFadeOutCurve(referenceEvent, timedValue, mAdjustCrossFadeInAsWell);
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        // Differs from the fade-in curve cursor, so the user can see which side is being shaped.
        return CursorStyles.FADE_CURVE_OUT;
    }

    @Override
    protected void previewAdjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final Object referenceEvent, final double timedValue)
    {
        // The ClipRef cast makes overload resolution pick the typed method instead of recursing
        // here.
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
