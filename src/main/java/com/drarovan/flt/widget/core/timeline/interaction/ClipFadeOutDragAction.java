/*
 * Sets the fade-out time of audio clips on a timeline widget. The base drag calls the Object-typed
 * preview and commit hooks. These cast the item to ClipMarker and forward it to the typed
 * overloads. The overloads call FadeEditor.previewFadeOut or setFadeOut with the timed value and
 * the inherited mAdjustAdjacentCrossfadeAsWell flag. Preview and commit get the same three
 * arguments and differ only in which FadeEditor method they reach.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.app.CursorStyles;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import com.drarovan.windowing_system.NamedValue;

import java.util.List;

import unnamed.ClipMarker;
import unnamed.EditContext;
import unnamed.FadeEditor;

/**
 * Fade-out time drag for clips; the crossfade flag from the constructor is passed on to both preview and commit.
 */
public class ClipFadeOutDragAction extends AbstractClipFadeDragAction {
    public ClipFadeOutDragAction(
        final TimelineWidget twidget, final EditContext controller,
        final double value, final boolean adjustCrossFadeAsWell)
    {
        super(twidget, controller, value, adjustCrossFadeAsWell);
    }

    /**
     * This is an overload, not an override, and is reached only through the Object-typed hook
     * below. It does not use otherEvents, so only the reference clip is passed to the editor.
     */
    protected void previewAdjustFadeTime(
        final FadeEditor target, final List otherEvents,
        final ClipMarker referenceEvent, final double timedValue)
    {
        target.previewFadeOut(referenceEvent, timedValue, mAdjustAdjacentCrossfadeAsWell);
    }

    protected void adjustFadeTime(
        final FadeEditor target, final List otherEvents,
        final ClipMarker targetItem, final double timedValue)
    {
        target.setFadeOut(targetItem, timedValue, mAdjustAdjacentCrossfadeAsWell);
    }

    /**
     * Uses the same FADE_TIME cursor as the fade-in time drag, while the curve drags each have
     * their own cursor.
     */
    @Override
    public NamedValue getMouseCursorStyle() {
        return CursorStyles.FADE_TIME;
    }

    /**
     * Generic overrides narrow to the audio clip (ClipMarker) and forward; other item types throw ClassCastException.
     */
    @Override
    protected void previewAdjustFadeTime(
        final FadeEditor target, final List otherEvents,
        final Object referenceEvent, final double timedValue)
    {
        previewAdjustFadeTime(target, otherEvents, (ClipMarker) referenceEvent, timedValue);
    }

    @Override
    protected void adjustFadeTime(
        final FadeEditor target, final List otherEvents,
        final Object targetItem, final double timedValue)
    {
        adjustFadeTime(target, otherEvents, (ClipMarker) targetItem, timedValue);
    }
}
