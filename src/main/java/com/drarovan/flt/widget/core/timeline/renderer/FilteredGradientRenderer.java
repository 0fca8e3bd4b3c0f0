/*
 * Draws only the connectors found in a given list. Over each stretchable event it paints a short
 * vertical band in the event's selection color, fading from 60% alpha at the top to transparent at
 * the bottom. drawItem filters items before the shared drawing path runs, and drawItemDetails
 * paints the band. measureWidth caps the row height at the width given at construction.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TransformAware;

import java.util.List;

import unnamed.Color2;
import unnamed.PathConnector;
import unnamed.RenderSettings;
import unnamed.StretchableEvent;
import unnamed.ViewSettings;
import unnamed.InputState;
import com.drarovan.base.geom.Transform;
import com.drarovan.base.geom.Bounds;

public class FilteredGradientRenderer extends BaseRenderer {
    private final List<?> items;
    private final boolean showFill;
    private final int maxHeight;

    public FilteredGradientRenderer(final GraphicsContext g, final AbstractTimelineWidget abstractTimelineWidget, final ValueQuantizer timeAxis, final InputState borderProvider, final Bounds deviceColumn, final long startKey, final int nameTextWidth, final List<?> items, final boolean showFill) {
        // Two null arguments go to the superclass; nameTextWidth is both passed on and kept as
        // maxHeight for measureWidth.
        super(g, abstractTimelineWidget, timeAxis, borderProvider, deviceColumn, null, null, startKey, nameTextWidth);
        this.items = items;
        this.showFill = showFill;
        this.maxHeight = nameTextWidth;
    }

    @Override
    public void drawItem(final PathConnector item, final double y, final double left, final double right, final boolean visible) {
        // A null list hides every item; contains compares with equals and scans the list once per
        // item drawn.
        if (items != null && items.contains(item)) {
            super.drawItem(item, y, left, right, visible);
        }
    }

    @Override
    protected void drawItemDetails(final PathConnector item, final GraphicsContext g, final Color2 color, final double time, final double start, final double end, final double clipLeft, final double clipTop, final double x, final double y, final double width, final double height, final boolean selected, final boolean highlighted, final boolean selectedForPlayback, final boolean pressed, final double hResize, final double vMin, final double vMax) {
        if (item instanceof StretchableEvent) {
            final StretchableEvent event = (StretchableEvent) item;
            // showFill comes from construction, and the playback-selected and highlighted flags
            // come from the call, so the band follows the item's current state.
            final Color2 clipColor = TimelineColors.selectionColor(event, getTarget(), selectedForPlayback, true, false, highlighted, showFill);
            // The band is 16 units tall, converted to pixels by the context, whatever the item's
            // own height.
            final long gradientHeight = g.toPixels(16L);
            // Fade the clip color out from top to bottom
            final TransformAware gradient = g.createLinearGradient(x, y, x, y + gradientHeight);
            // Stop 0 is the top of the band at y and stop 1 its bottom at y plus the band height.
            gradient.applyTo(0.0, clipColor.scaleAlpha(0.6f));
            gradient.applyTo(1.0, clipColor.scaleAlpha(0.0f));
            g.setPattern(gradient);
            g.rectangle(x, y, width, gradientHeight);
            g.fill();
            // The gradient is only needed for this one fill, so it is released right after.
            gradient.dispose();
        }
    }

    @Override
    protected double measureWidth(final Object item, final double time) {
        // Row height is the smaller of maxHeight and ten scaled time units: maxHeight 20 with
        // scaleTime(10) at 24 gives 20.
        return Math.min(maxHeight, this.scaleTime(10L));
    }
}
