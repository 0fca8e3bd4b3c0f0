/*
 * Tints the colours of a handle renderer toward the target's own colour whenever the visibility
 * model reports itself as not visible. getFillColor and colorFor both start from the superclass
 * colour and apply the same blend at weight .6. When the model is visible, the colours pass
 * through unchanged, except that the fill of the last element is always black.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.TimelineSpan;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.ItemContext;
import unnamed.MuteableItem;
import unnamed.RenderStyle;
import unnamed.Target;
import unnamed.CursorControl;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import unnamed.NoteFilter;
import com.drarovan.base.geom.Bounds;
import unnamed.NoteGroup;

public class ConditionalTintRenderer extends HandleRenderer2 {

    /**
     * Queried on every colour request, so a change in its visibility shows up on the next paint
     * without rebuilding the renderer.
     */
    private final Cursor2 visibilityModel;

    public ConditionalTintRenderer(GraphicsContext t, Cursor2 visibilityModel, final AbstractTimelineWidget scrollModel,
        final ValueQuantizer quantizer,
        final ClipSource clipSource, final NoteFilter context, Bounds bounds, final NoteGroup clipStyle) {
        super(t, scrollModel, quantizer, clipSource, context, bounds, clipStyle, 0L, scrollModel.getHeight());
        this.visibilityModel = visibilityModel;
    }

    @Override
    public Color2 getFillColor(boolean isLastElement, boolean isExpanded, CursorControl sequenceField, MuteableItem clip,
        boolean selected) {
        // The last element gets a black fill and skips the superclass colour, though the
        // hidden-state tint below still applies to it.
        Color2 baseColor = isLastElement ? Color2.BLACK : super
            .getFillColor(isLastElement, isExpanded, sequenceField, clip,
                selected);
        if (!visibilityModel.isVisible()) {
            final Target target = getTarget();
            final Color2 targetColor = target.getColorSource().colorFor(target);
            // Blends the fill with the colour from the target's colour source at weight .6;
            // colorFor below uses the same weight.
            baseColor = baseColor.interpolate(targetColor, .6f);
        }
        return baseColor;
    }

    @Override
    public Color2 colorFor(boolean isLastElement, boolean isExpanded, CursorControl showInSequenceModel,
        MuteableItem model) {
        Color2 fillColor = super.colorFor(isLastElement, isExpanded, showInSequenceModel, model);
        if (!visibilityModel.isVisible()) {
            final Target target = getTarget();
            fillColor = fillColor.interpolate(target.getColorSource().colorFor(target), .6f);
        }
        return fillColor;
    }
}
