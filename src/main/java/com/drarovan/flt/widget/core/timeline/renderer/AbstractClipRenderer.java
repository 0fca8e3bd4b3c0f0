/*
 * Draws envelope-style clips on a timeline by working out each clip's fill colour and the vertical
 * position of each breakpoint. The constructor passes most of its arguments on to
 * AutomationRampRenderer and uses the enabled flag only to set visibility. getFillColor takes one
 * of two colour paths, depending on whether the target is a ClipItem. Unless flatFill is true, it
 * then blends in the clip's own colour. zeroOffset turns a breakpoint's value into a row offset
 * and snaps it to a pixel centre.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipItem;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.theme.ThemeProvider;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.Breakpoint;
import unnamed.Checks;
import unnamed.Color2;
import unnamed.Envelope5;
import unnamed.ItemContext;
import unnamed.MuteableItem;
import unnamed.NumericValue;
import unnamed.RenderOptions;
import unnamed.Target;
import unnamed.TimelineFormatter;
import unnamed.ItemClickHandler;
import unnamed.NoteFilter;
import com.drarovan.base.geom.Bounds;
import unnamed.NoteGroup;

public abstract class AbstractClipRenderer extends AutomationRampRenderer {

    /**
     * When false, getFillColor blends the clip's own colour (or the target's colour source) into
     * the fill at weight .5. When true, the fill keeps only the colour computed before that step.
     */
    private boolean flatFill;

    public AbstractClipRenderer(GraphicsContext graphics, NumericValue envelope, AbstractTimelineWidget widget,
        ValueQuantizer quantizer,
        ClipSource clipSource, NoteFilter context,
        Bounds bounds,
        boolean enabled, boolean draggable, NoteGroup options,
        long scroll, int zoom) {
        super(graphics, widget, quantizer, clipSource, context, bounds, draggable, options, scroll, zoom);
        // Visibility comes from enabled alone. The draggable flag goes to the superclass, but
        // isDraggable below ignores it.
        setVisible(enabled);
    }

    @Override
    public boolean isEnvelope() {
        // Every instance reports itself as an envelope, whatever its target.
        return true;
    }

    @Override
    protected boolean isDraggable() {
        // Dragging is always allowed here, whatever value the draggable constructor argument had.
        return true;
    }

    @Override
    protected void applyLineStyle(GraphicsContext t, CursorControl model, MuteableItem clip, boolean selected) {
        super.applyLineStyle(t, model, clip, selected);
    }

    @Override
    public Color2 getFillColor(boolean isLastElement, boolean isExpanded, CursorControl sequenceField, MuteableItem clip,
        boolean selected) {
        final Target target = getTarget();
        final boolean isFlat = isFlat(sequenceField);
        Color2 localColor;
        // ClipItem targets start from the palette colour of their provider's style. Any other
        // target starts from the hue of the clip.
        if (target instanceof ClipItem) {
            final Color2 implicitColor = target.getProvider().getStyle().getPalette().colorFor(target);
            if (this.isLocked()) {
                // A locked renderer keeps the palette colour with its alpha scaled by .2. An
                // unlocked one blends the colour with black at weight .2.
                localColor = implicitColor.scaleAlpha(.2f);
            } else {
                localColor = implicitColor.interpolate(Color2.BLACK, .2f);
            }
            if (!flatFill) {
                final Color2 mainColor = clip.getClip();
                // After the highlight, the colour is shifted by +0.02 saturation and +0.1 value,
                // with the hue unchanged.
                final Color2 withInteractionHighlight = TimelineColors
                    .applyHighlight(target, mainColor, true, false).adjustHsv(0f, 0.02f, 0.1f);
                localColor = localColor.interpolate(withInteractionHighlight, .5f);
            }
        } else {
            // A null clip falls back to gray, so hue and saturation are always defined. Example:
            // saturation 0.5 becomes 0.3, and lightness is 0.20 when the model has no curve or
            // 0.40 when it has one.
            final Color2 clipColor = clip != null ? clip.getClip() : Color2.GRAY;
            localColor = Color2.fromHsl(clipColor.getHue(), clipColor.getSaturation() * 0.6f, isFlat ?
                0.20f : 0.40f);
            if (!flatFill) {
                localColor = localColor.interpolate(target.getColorSource().colorFor(target), 0.5f);
            }
        }
        return localColor;
    }

    /** An item without a curve is drawn flat. */
    protected boolean isFlat(CursorControl model) {
        return !model.hasCurve();
    }

    @Override
    protected double zeroOffset(Object key, double value, CursorControl wrapper, MuteableItem clip_opt) {
        // The key must be a Breakpoint; any other key throws ClassCastException.
        final Breakpoint breakpoint = (Breakpoint) key;
        final Envelope5 clip = getClip();
        final NumericValue target = getContent();
        assert Checks.verify(target != null);
        // The breakpoint's value is read against the content, turned into a vertical offset, and
        // snapped so the point lands on a pixel centre.
        return TimelineUtils.snapToPixelCenter(computeNoteOffset(breakpoint.valueIn(target), clip, null, target));
    }

}
