/*
 * Edits the fade-in curve of clip items on a timeline widget. The base drag class runs the gesture
 * and calls the Object-typed preview and commit hooks at the bottom. Those hooks cast the item to
 * ClipItem and pass it to the typed overloads, which call the FadeEditor's fade-in curve methods
 * with the timed value. Neither call takes a crossfade flag, which is where this drag differs from
 * the fade-out curve drag.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.CursorStyles;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.ClipItem;
import unnamed.EditContext;
import unnamed.FadeEditor;
import unnamed.WidgetSelectionKind;

/**
 * Fade-in curve drag for clips; it has no crossfade flag, unlike the fade-out curve drag.
 */
public class ClipFadeInCurveDragAction extends AbstractFadeCurveDragAction {
    public ClipFadeInCurveDragAction(final TimelineWidget twidget, final EditContext controller) {
        super(twidget, controller);
    }

    /**
     * Acts on the same selection kinds as the clip fade time drags rather than on a kind of its
     * own.
     */
    @Override
    public WidgetSelectionKind[] getSelectionKinds() {
        return AbstractClipFadeDragAction.SELECTION_KINDS;
    }

    /**
     * This is an overload, not an override, and is reached only through the Object-typed hook. It
     * does not use otherEvents, so only the target item's curve is set.
     */
    protected void adjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final ClipItem targetItem, final double timedValue)
    {
        target.setFadeInCurve(targetItem, timedValue);
    }

    protected void previewAdjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final ClipItem referenceEvent, final double timedValue)
    {
        target.previewFadeInCurve(referenceEvent, timedValue);
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return CursorStyles.FADE_CURVE_IN;
    }

    /**
     * Generic overrides narrow to ClipItem and forward; other types throw ClassCastException.
     */
    @Override
    protected void previewAdjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final Object referenceEvent, final double timedValue)
    {
        previewAdjustFadeCurve(target, otherEvents, (ClipItem) referenceEvent, timedValue);
    }

    @Override
    protected void adjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final Object targetItem, final double timedValue)
    {
        adjustFadeCurve(target, otherEvents, (ClipItem) targetItem, timedValue);
    }
}
