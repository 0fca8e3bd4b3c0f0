package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.Color2;
import unnamed.StretchableEvent;
import unnamed.Target;

/**
 * Base of the renderers that draw one note from its on time to its off time. Drawing an event
 * places the note (its left edge at the on time, mapped through the quantizer, and its top) and
 * starts it in the note's colour, dimmed when muted; the line of the note's body is drawn from
 * there. Filling, outlining and stroking are left to the subclass.
 */
public abstract class NoteRendererBase {

    protected final GraphicsContext graphics;
    protected final Target target;
    protected final double onTime;
    protected final double offTime;
    protected final Color2 color;
    protected final boolean selected;
    protected final boolean outlineOnly;
    protected final boolean selectedTimes;
    protected final boolean muted;
    protected final List items;
    protected final ValueQuantizer quantizer;
    protected final boolean snapEnabled;
    protected final boolean closed;

    protected Color2 fillColor;
    protected Color2 outlineColor;
    protected boolean focused;
    protected boolean hovered;
    protected boolean dimmed;
    protected double startX;
    protected double startY;
    protected double currentX;

    protected NoteRendererBase(final GraphicsContext graphics, final Target target, final double onTime,
        final double offTime, final Color2 color, final boolean selected, final boolean outlineOnly,
        final boolean selectedTimes, final boolean muted, final List items, final ValueQuantizer quantizer,
        final boolean snapEnabled, final boolean closed) {
        this.graphics = graphics;
        this.target = target;
        this.onTime = onTime;
        this.offTime = offTime;
        this.color = color;
        this.selected = selected;
        this.outlineOnly = outlineOnly;
        this.selectedTimes = selectedTimes;
        this.muted = muted;
        this.items = items;
        this.quantizer = quantizer;
        this.snapEnabled = snapEnabled;
        this.closed = closed;
        this.fillColor = color;
        this.outlineColor = color;
    }

    /**
     * Places the note for the event: its left edge at the on time and its top, in the note's colour,
     * dimmed when muted.
     */
    public void drawEvent(final double top, final double height, final StretchableEvent event) {
        startX = quantizer.convertForward(onTime);
        startY = top;
        currentX = startX;
        dimmed = muted;
        fillColor = color;
        outlineColor = color;
    }

    /**
     * Draws the body's line from the note's start to the given point: along the top, then down to
     * it.
     */
    public void drawLine(final double left, final double top) {
        graphics.moveTo(startX, startY);
        graphics.lineTo(left, startY);
        graphics.lineTo(left, top);
        currentX = left;
    }

    public abstract void applyLineWidth();

    public abstract void drawFill();

    public abstract void drawOutline();

    public abstract void drawStroke();
}
