/*
 * Draws each strip item as a bordered box that spans the lane height from the top, using colours
 * from the lane theme's wave-strip or note-strip palette. toViewX and toViewEnd turn item times
 * into whole-pixel edges, getItemSpan and getItemExtent derive widths from them, measureWidth
 * gives the box height and zeroOffset pins the box to the top. The parent model must be a
 * StripLane, because getTimeline casts to it. addNote and removeNote only record or clear the
 * latest NotePosition.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.flt.widget.core.timeline.PixelMath;
import com.drarovan.flt.widget.core.timeline.StripLane;
import com.drarovan.flt.widget.theme.StripPalette;
import com.drarovan.flt.widget.theme.TimelinePalette;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.CursorControl;
import unnamed.MuteableItem;
import unnamed.NotePosition;
import unnamed.RangeParams;
import unnamed.Target;
import unnamed.RendererConfig;

public class NoteRenderer2 extends AbstractBoundsHandler {

    /**
     * The latest NotePosition given to addNote; removeNote resets it to null whichever note is
     * removed.
     */
    private NotePosition selection;


    public NoteRenderer2(final GraphicsContext g,
                         final Target parent,
                         final HorizontalQuantizer horizontalQuantizer,
                         final RendererConfig verticalQuantizer,
                         final Bounds canvasSize) {
        super(g, parent, horizontalQuantizer, verticalQuantizer, canvasSize);
    }

    @Override
    public void addNote(double creationX,
                        double y,
                        final NotePosition selection,
                        final MuteableItem note) {
        this.selection = selection;
    }

    @Override
    public void removeNote(double creationX,
                           double y,
                           final NotePosition selection,
                           final MuteableItem note) {
        this.selection = null;
    }

    @Override
    public void updateNote(final RangeParams ownerKey,
                           double isLooping,
                           final MuteableItem note) {
        final GraphicsContext g = getGraphics();
        final double startPos = clampedStart(ownerKey, isLooping);
        // zeroOffset is overridden below to return 0, so every box starts at the top of the lane.
        final double yPos = zeroOffset(ownerKey, isLooping, null, note);
        final double sW = getItemSpan(ownerKey, isLooping);
        final double height = measureWidth(ownerKey, isLooping);
        // Both the outline width and the inset step are one device pixel.
        final double lineWidth = g.toDevicePixels(1L);
        final double cornerRadius = g.toDevicePixels(1L);

        // Spans narrower than two line widths are skipped. Because the parameter is already typed
        // RangeParams, the instanceof test only skips a null ownerKey.
        if (sW < cornerRadius * 2 || !(ownerKey instanceof RangeParams)) {
            return;
        }

        // isClipped drives the half-alpha colours below, whatever the variable's name suggests.
        final boolean isSelected = isClipped(ownerKey, isLooping);
        // isActive picks the wave-strip palette instead of the note-strip one, and both colours
        // are resolved against the lane.
        final boolean isWaveStrip = isActive(ownerKey);
        final StripLane parent = getTimeline();
        final TimelinePalette palette = parent.getTheme().getTimelinePalette();
        final StripPalette stripPalette = isWaveStrip ? palette.getWaveStripPalette() : palette.getNoteStripPalette();
        Color2 background = stripPalette.getBackground().resolve(parent);
        Color2 border = stripPalette.getBorder().resolve(parent);

        if (isSelected) {
            // Keeps the palette colours but sets their alpha to 0.5.
            background = new Color2(background.getRed(), background.getGreen(), background.getBlue(), .5f);
            border = new Color2(border.getRed(), border.getGreen(), border.getBlue(), .5f);
        }

        // The outline rectangle is inset half a line width so a stroke centred on it stays inside
        // the span. With a line of 1 and sW of 10, it starts at startPos + 0.5 and is 9 wide, so
        // the stroke covers startPos to startPos + 10. The second inset moves the fill inside the
        // stroke, and a box that ends up empty gets no fill.
        final DoubleRectangle payloadBounds = new DoubleRectangle(startPos + cornerRadius / 2, yPos + lineWidth + cornerRadius / 2, sW - cornerRadius, height - cornerRadius);
        g.setColor(border);
        g.setLineWidth(cornerRadius);
        g.addRectangle(payloadBounds);
        g.stroke();
        payloadBounds.inset(cornerRadius / 2);
        if (!payloadBounds.isEmpty()) {
            g.setColor(background);
            g.addRectangle(payloadBounds);
            g.fill();
        }

    }

    @Override
    protected double getItemSpan(final Object key,
                                  final double basePan) {
        // One pixel comes off the gap between the clamped edges, with 1 as the floor: edges 10 and
        // 25 give 14, and equal edges give 1.
        return Math.max(1, clampedEnd(key, basePan) - clampedStart(key, basePan) - 1);
    }

    @Override
    protected double getItemExtent(final Object key,
                                final double basePan) {
        final double endPixel = toViewEnd(key, basePan);
        final double startPixel = toViewX(key, basePan);
        // The extent is the floored gap between the view edges and is never negative; with toViewX
        // 10 and toViewEnd 21 it is 11.
        return Math.max(PixelMath.floor(endPixel - startPixel), 0);
    }

    @Override
    protected double measureWidth(Object key,
                                   double basePan) {
        // The box height is the whole lane height less scaleTime(2L), the same for every item.
        return getTimeline().getHeight() - scaleTime(2L);
    }

    @Override
    protected double toViewX(Object key,
                                double basePan) {
        final double time = getPosition(key, basePan, 0L);
        final double x = timeToX(time);
        return PixelMath.floor(x);
    }

    @Override
    protected double toViewEnd(Object key,
                              double basePan) {
        // Adds one pixel to the floored end position so the box includes its end pixel; toViewX
        // has no such step.
        return PixelMath.floor(timeToX(getEndPosition(key, basePan, 0L))) + 1;
    }

    @Override
    protected double zeroOffset(final Object key,
                                final double basePan,
                                final CursorControl key0,
                                final MuteableItem note) {
        return 0;
    }

    /**
     * Casts the superclass parent model and throws ClassCastException if the parent is not a
     * StripLane.
     */
    public StripLane getTimeline() {
        return (StripLane) super.getParentModel();
    }

    @Override
    public Target getParentModel() {
        // Returns the same object as getTimeline, so the parent must be both a StripLane and a
        // Target.
        return (Target) getTimeline();
    }

    @Override
    public Color2 getItemColor(Object key,
                               MuteableItem strip0,
                               CursorControl context) {
        // A fixed light gray, whatever the key, strip or context; updateNote takes its colours
        // from the palette instead.
        return new Color2(0.7f, 0.7f, 0.7f);
    }
}
