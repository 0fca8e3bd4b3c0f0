/*
 * Draws each note's velocity as a vertical stick from the zero-velocity line up to the note's
 * velocity. The layout is measured in handles whose radius is 6 times the scale factor. The panel
 * is always the note layout: its height sets the velocity scale and its clip supplies the color
 * mode. computeRect, zeroOffset, measureWidth and getItemExtent size each note as a box two radii
 * across, placed by velocity. computeBounds widens bounds to the left by a shadow margin.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.NoteChanceWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AbstractCompositeView;
import unnamed.CursorControl;
import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.MuteableItem;
import unnamed.NoteColorMode;
import unnamed.NoteView;
import unnamed.AbstractPlayableClip;
import unnamed.PathConnector;
import unnamed.RenderSettings;
import unnamed.Target;

public class NoteHandleRenderer extends TimelineClipRenderer {
    public NoteHandleRenderer(final GraphicsContext g, final AbstractNoteTimelineWidget widget, final ValueQuantizer sequenceEvent, final RenderSettings busMeterWidget, final LongRectangle barBeat) {
        super(g, widget, sequenceEvent, busMeterWidget, barBeat);
    }

    /** The same renderer over bounds given in whole pixels. */
    public NoteHandleRenderer(final GraphicsContext g, final AbstractNoteTimelineWidget widget, final ValueQuantizer sequenceEvent, final RenderSettings busMeterWidget, final IntRectangle barBeat) {
        // Each int component is widened into a long rectangle before delegating to the main
        // constructor.
        this(g, widget, sequenceEvent, busMeterWidget, new LongRectangle(barBeat.getX(), barBeat.getY(), barBeat.getWidth(), barBeat.getHeight()));
    }

    public NoteChanceWidget getNoteLayout() {
        // The panel must be a NoteChanceWidget or this throws ClassCastException; getPanel below
        // returns this same object.
        return (NoteChanceWidget) super.getPanel();
    }

    @Override
    public boolean isOverlay() {
        return true;
    }

    @Override
    protected void drawNoteOverlay(final GraphicsContext g, final AbstractPlayableClip model, final NoteView view, final Cursor2 cursor, final int colorScheme, final double time, final double start, final double offset, final double shift, final double height, final boolean selected, final boolean muted, final boolean hovered, final boolean pressed, final boolean dimmed, final DoubleRectangle clip) {
        // The note's x comes from its time minus offset plus its shift.
        final double startLeft = time - offset + shift;
        // The color mode is read from the layout's clip on every note drawn, so a change to that
        // setting shows on the next paint.
        final NoteColorMode colorMode = (NoteColorMode) this.getNoteLayout().getClip().getNoteColorMode().getValue();
        final double x = this.timeToX(startLeft);
        // A dimmed note passes 0.3 in place of 1.0 to the color lookup.
        Color2 decayEnvColor = TimelineColors.colorFor(view.getBaseColor(), model.getKey(), model.getChannel(), model.getVoice(), dimmed ? 0.3f : 1.0f, colorMode);
        decayEnvColor = TimelineColors.mutedColor(decayEnvColor, muted);
        // An inaudible note keeps 30% of its alpha, applied on top of any muting.
        if (!model.isAudible()) {
            decayEnvColor = decayEnvColor.scaleAlpha(0.3f);
        }
        g.setColor(decayEnvColor);
        // The line is 2 units wide, scaled to device pixels.
        g.setLineWidth(2.0 * g.getDeviceScale());
        g.moveTo(x, this.velocityToY(0.0));
        g.lineTo(x, this.velocityToY(model.getVelocity()));
        g.stroke();
    }

    protected double velocityToY(final double vel) {
        final double layoutHeight = this.getNoteLayout().getHeight();
        // Velocity 0..1 is mapped onto the layout height inset by one radius at each end: with
        // height 100 and radius 6, velocity 0 gives y 94, 0.5 gives 50 and 1 gives 6.
        return (layoutHeight - 2.0 * this.handleRadius()) * (1.0 - vel) + this.handleRadius();
    }

    @Override
    protected DoubleRectangle computeRect(final CursorControl target, final PathConnector item, final long n, final double time, final double origin, final double y) {
        final double offset = this.handleRadius();
        // The box starts one radius left of the truncated x of the note time, so it is centered on
        // that column.
        final double floor = TimelineUtils.truncate(this.timeToX(time - origin));
        // zeroOffset gets the target as its tag; the item only fills the last argument.
        final double center = this.zeroOffset(target, time, target, item);
        final double h = this.measureWidth(target, time);
        // The box is two radii wide, and its height from measureWidth is also two radii.
        return new DoubleRectangle(floor - offset, center, 2.0 * offset, h);
    }

    @Override
    protected DoubleRectangle computeBounds(final CursorControl target, final PathConnector item, final int index, final double x1, final double startX, final double endX, final double width, final double height) {
        final DoubleRectangle rect = super.computeBounds(target, item, index, x1, startX, endX, width, height);
        final double shadow = this.shadowOffset();
        final double right = rect.getMaxX();
        // Extend to the left by the shadow while keeping the right edge
        rect.setX(rect.getX() - shadow);
        // Calling setMaxX after setX restores the right edge: bounds 10..30 with a shadow of 4
        // become 6..30.
        rect.setMaxX(right);
        return rect;
    }

    @Override
    protected double zeroOffset(final Object tag, final double time, final CursorControl target, final MuteableItem item) {
        // Tags that do not map to a playable clip get offset 0.
        if (this.toModel(tag) instanceof AbstractPlayableClip note) {
            final double velocity = note.getVelocity();
            // One radius is subtracted from the helper's result, and the radius is truncated to an
            // int for the helper call.
            return TimelineUtils.offsetFromGrid(this.getNoteLayout().getHeight(), velocity, (int) this.handleRadius()) - this.handleRadius();
        }
        return 0.0;
    }

    protected double shadowOffset() {
        // The shadow is 4 units times the scale factor; the handle radius below is 6 times the
        // same factor.
        return 4.0 * this.getScaleFactor();
    }

    protected double handleRadius() {
        return 6.0 * this.getScaleFactor();
    }

    @Override
    protected double measureWidth(final Object tag, final double time) {
        return 2.0 * this.handleRadius();
    }

    @Override
    protected double getItemExtent(final Object tag, final double mark) {
        return 2.0 * this.handleRadius();
    }

    @Override
    public Target getPanel() {
        return this.getNoteLayout();
    }
}
