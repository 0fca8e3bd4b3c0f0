/*
 * Edits the fade-out curve of clip items on a timeline widget. The base drag runs the gesture and
 * calls the Object-typed preview and commit hooks. Those hooks cast the item to ClipItem and reach
 * the typed overloads, which call the FadeEditor's fade-out curve methods with the value and the
 * flag held in this class. Both calls get the same flag, and it stays fixed for the life of the
 * action.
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
 * Fade-out curve drag for clips; the crossfade flag is held here because the base constructor does
 * not take it.
 */
public class ClipFadeOutCurveDragAction extends AbstractFadeCurveDragAction {
    /**
     * Set once at construction and passed unchanged to both the preview and the commit, so a drag
     * cannot switch it partway through.
     */
    private final boolean mAdjustCrossFadeInAsWell;

    public ClipFadeOutCurveDragAction(
        final TimelineWidget twidget, final EditContext controller,
        final boolean adjustCrossFadeAsWell)
    {
        super(twidget, controller);
        mAdjustCrossFadeInAsWell = adjustCrossFadeAsWell;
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
     * This is an overload reached only through the Object-typed hook. It does not use otherEvents,
     * so only the target item is passed to the editor.
     */
    protected void adjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final ClipItem targetItem, final double timedValue)
    {
        target.setFadeOutCurve(targetItem, timedValue, mAdjustCrossFadeInAsWell);
    }

    protected void previewAdjustFadeCurve(
        final FadeEditor target, final List otherEvents,
        final ClipItem referenceEvent, final double timedValue)
    {
        target.previewFadeOutCurve(referenceEvent, timedValue, mAdjustCrossFadeInAsWell);
    }

    @Override
    public NamedValue getMouseCursorStyle() {
        return CursorStyles.FADE_CURVE_OUT;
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
