package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.ClipEvent;
import unnamed.Color2;
import unnamed.TimeMap;

/**
 * One pass (preview, fill or filter stroke) that a grid hands its events to: each event that lies
 * in the range the grid renders is drawn as a box in the band from top down by height, at the
 * timeline's zoom, in the pass's colour.
 */
public abstract class EventPassPainter {

    protected final GraphicsContext graphics;
    protected final AbstractTimelineWidget timeline;
    protected final double top;
    protected final double height;
    protected final Color2 color;
    protected final boolean focused;
    protected final boolean plays;
    protected final boolean first;
    protected final boolean odd;
    protected final List filters;
    protected final ValueQuantizer quantizer;
    protected final boolean quantized;

    protected EventPassPainter(final GraphicsContext graphics, final AbstractTimelineWidget timeline, final double top,
            final double height, final Color2 color, final boolean focused, final boolean plays, final boolean first,
            final boolean odd, final List filters, final ValueQuantizer quantizer, final boolean quantized) {
        this.graphics = graphics;
        this.timeline = timeline;
        this.top = top;
        this.height = height;
        this.color = color;
        this.focused = focused;
        this.plays = plays;
        this.first = first;
        this.odd = odd;
        this.filters = filters;
        this.quantizer = quantizer;
        this.quantized = quantized;
    }

    /**
     * Draws the part of the event that lies between from and to, with the range starting at
     * originX; a quantized pass puts the event's edges on the grid spacing first.
     */
    public void paintEvent(final ClipEvent event, final double from, final double to, final double offset,
            final TimeMap timeMap, final double spacing, final double originX) {
        double start = event.getStart();
        double end = event.getEnd();
        if (quantized && spacing > 0.0) {
            start = Math.round(start / spacing) * spacing;
            end = Math.round(end / spacing) * spacing;
        }
        start = Math.max(start, from);
        end = Math.min(end, to);
        // Nothing of the event lies in the range.
        if (end <= start) {
            return;
        }
        final double origin = timeline.timeToPixel(from + offset);
        final double left = originX + timeline.timeToPixel(start + offset) - origin;
        final double right = originX + timeline.timeToPixel(end + offset) - origin;
        paintBox(event, left, top, right - left, height, resolveColor());
    }

    /**
     * Draws the event's box in the colour.
     */
    protected abstract void paintBox(ClipEvent event, double x, double y, double width, double boxHeight, Color2 boxColor);

    /**
     * The colour of the pass's boxes, by the timeline colours' rules: blended halfway with the
     * highlight colour while playing, darker on odd rows, dimmed when not focused.
     */
    protected Color2 resolveColor() {
        Color2 c = color != null ? color : TimelineColors.ITEM;
        if (plays) {
            c = c.interpolate(TimelineColors.HIGHLIGHT, 0.5f);
        }
        if (odd) {
            c = c.adjustHsv(0f, 0f, -0.1f);
        }
        return TimelineColors.dimmedColor(c, !focused, false);
    }

    /** Whether the item is the first of its row. */
    public boolean isFirst() {
        return first;
    }

    public List getFilters() {
        return filters;
    }

    public ValueQuantizer getQuantizer() {
        return quantizer;
    }
}
