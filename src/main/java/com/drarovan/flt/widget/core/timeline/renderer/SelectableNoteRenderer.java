/*
 * Paints selectable notes split into up to three horizontal segments. Inside the clip, the part
 * left of the later of the view start and the note's duration point, and the part past the view
 * end, use a darker outline and a decay colour; the part between them uses the normal outline and
 * duration colour. Each segment goes through paintSegment to the abstract paintNoteShape. Marker
 * lines are then stroked over the note. applyState sets the scale and muted fields that paintNote
 * and paintSegment read, and resetState returns them to neutral.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.Color2;
import unnamed.Context;
import unnamed.CurveType;
import unnamed.Cursor2;
import unnamed.Grid;
import unnamed.ItemSlot;
import unnamed.MathUtil2;
import unnamed.NoteLengthMapping;
import unnamed.NumericParameterAccess;
import unnamed.ParameterState;
import unnamed.PitchMath;
import unnamed.PositionMath;
import unnamed.RangeParams;
import unnamed.TrackLayout;
import unnamed.ViewSettings;
import unnamed.WrapContext;

public abstract class SelectableNoteRenderer extends SizedRenderer {
    /**
     * When set and a selection exists, each segment is first filled with its outline colour behind
     * the shape.
     */
    private boolean highlighted;

    public SelectableNoteRenderer(GraphicsContext graphicsContext, AbstractTimelineWidget abstractTimelineWidget,
                                  ValueQuantizer convertValue, ViewSettings viewSettings, Bounds paintBounds, long duration, int noteOffset) {
        super(graphicsContext, abstractTimelineWidget, convertValue, viewSettings, paintBounds, duration, noteOffset);
    }

    @Override
    protected boolean isSelectable() {
        return true;
    }

    @Override
    public void updateLayout(double dataPerPixel, double time, int viewStart, int viewWidth) {
        super.updateLayout(dataPerPixel, time, viewStart, viewWidth);
        // The padding is the smaller of scaleTime(8) and a tenth of extent, applied on both sides.
        // With extent 50 and a scaled 8, the padding is 5 and the extent becomes 40.
        int padding = (int) Math.min(scaleTime(8L), extent / 10.0);
        applyLayout(dataPerPixel, time, length + padding, extent - 2 * padding);
    }

    @Override
    public void reset() {
        // The cache is cleared before the superclass resets.
        clearCache();
        super.reset();
    }

    @Override
    public void applyState(ParameterState time, NumericParameterAccess addSub) {
        if (time != null) {
            // The parameter value is shaped by a cube-root curve and stored as the scale passed to
            // paintNoteShape.
            scale = PitchMath.applyCurve(CurveType.CUBE_ROOT, time.getValue(addSub));
        }
        if (addSub != null) {
            // Changed only when addSub is given: the note is muted unless its state belongs to
            // exactly that parameter.
            muted = time == null || time.getParameter() != addSub;
        }
    }

    @Override
    public void resetState() {
        // Neutral values: full scale and not muted.
        scale = 1.0;
        muted = false;
    }

    @Override
    protected void paintNote(final GraphicsContext g, final TrackLayout swimlaneLayout, Grid selection, final ItemSlot item, final Cursor2 itemOffset, final int index, final double x, final double time, final double offset, final double timeLength, final double pitchOffset, final double defaultVelocity, boolean addSub, final boolean muted, boolean hover, final boolean action, boolean divide, final DoubleRectangle clip) {
        // A note is highlighted when divide is set or the selection contains the item.
        boolean highlighted = divide || selection != null && selection.isSelected(item);
        Color2 outline = outlineColor(selection, divide, action);
        Color2 fill = fillColor(highlighted, action);
        // Reads the muted field set by applyState, not the muted argument. The outline moves 12%
        // toward black and the fill 60% toward the outline.
        if (this.muted) {
            outline = outline.interpolate(Color2.BLACK, 0.12f);
            fill = fill.interpolate(outline, 0.6f);
        }

        final long vx = (long) clip.getX();
        final long vy = (long) clip.getY();
        final double vw = clip.getWidth();
        final double vh = clip.getHeight();

        // Notes 3 pixels or less wide or tall are not drawn.
        if (vw <= 3 || vh <= 3) {
            return;
        }
        final boolean drawGhost = isHighlighted() && selection != null;
        int selectionState = !divide && !selection.isSelected(item) || !divide && action ? 0 : 1;
        // True when action is set, or when the note is muted or addSub is set while the inherited
        // inactive flag is clear. It chooses solid rather than faint marker lines.
        boolean multiSelect = !((!muted && !addSub || inactive) && !action);

        AbstractTimelineWidget widget = (AbstractTimelineWidget) getModel();
        Color2 darkOutline = outline.adjustHsv(0.0f, 0.0f, -0.05f);
        Color2 durationColor = TimelineColors.blendWithTrack(widget, outline, 0.3f);
        Color2 decayColor = TimelineColors.blendWithTrack(widget, darkOutline, 0.3f);

        final NoteLengthMapping whiteTranslator = (NoteLengthMapping) selection.getValueAccess();
        final RangeParams slot = item.getRangeParams();
        final Context midiMapping = whiteTranslator.getContext();

        final double midiTime = x - time;
        final double midiDuration = midiTime + timeLength;
        final double midiOffset = midiTime + pitchOffset;

        // In a WrapContext the time is converted to the item's local loop time before the length
        // is looked up; otherwise it is used as is.
        final double xRel = midiMapping instanceof WrapContext ? PositionMath.toLocalTime(item.getStartTime(), item.getPlayOffset(),
                slot.isLoopEnabled(), slot.getLoopStart(), slot.getLoopLength(),
                index, midiTime) : midiTime;
        double xLen = whiteTranslator.getLength(selection, xRel, midiMapping);

        // The middle segment runs from the later of the view start and the duration point up to
        // the view end.
        final double x1 = Math.max(widget.getViewStart(), midiDuration);
        final double x2 = widget.getViewEnd();

        final double vx1 = timeToPixels(x1);
        final double vx2 = timeToPixels(x2);

        final double notePosEnd = midiTime + xLen;
        final double vPosEnd = timeToPixels(notePosEnd);

        // Left segment: from the clip's left edge up to x1, capped at the clip width.
        if (vx1 > vx) {
            paintSegment(g, swimlaneLayout, selection, item, index, x, time, Math.min(offset, x1 - x), defaultVelocity, vx, vy, Math.min(vx1 - vx, vw), vh, vPosEnd, notePosEnd, drawGhost, darkOutline, fill, decayColor);
        }

        final double s = Math.max(vx, vx1);
        final double e = Math.min(vx + vw, vx2);

        // Middle segment: the overlap of the clip with x1 to the view end, drawn with the normal
        // outline and duration colour.
        if (e > s) {
            final double vWidth = e - s;
            double midiTime2 = Math.max(x, x1);
            paintSegment(g, swimlaneLayout, selection, item, index, midiTime2, (time + (midiTime2 - x)), (x + offset) - midiTime2, defaultVelocity, s, vy, vWidth, vh, vPosEnd, notePosEnd, drawGhost, outline, fill, durationColor);
        }

        // Right segment: from the view end to the clip's right edge.
        if (vx2 < vx + vw) {
            double vWidth = Math.min(vx + vw - vx2, vw);
            double midiTime2 = Math.max(x, x2);
            paintSegment(g, swimlaneLayout, selection, item, index, midiTime2, (time + (midiTime2 - x)), Math.min(offset, (x + offset) - x2), defaultVelocity, Math.max(vx2, vx), vy, vWidth, vh, vPosEnd, notePosEnd, drawGhost, darkOutline, fill, decayColor);
        }

        // An AtomicBoolean is used because a lambda can only capture effectively final locals; it
        // records whether any marker line was added.
        AtomicBoolean ab = new AtomicBoolean(false);
        // A marker gets a vertical path over the clip height only when its time lies between
        // midiDuration and midiOffset and its pixel falls strictly inside the current clip bounds.
        boolean check = selection.forEachMarker(vpos -> {
            final double pos = vpos + midiTime;
            final boolean between = MathUtil2.isBetween(pos, midiDuration, midiOffset);
            if (between) {
                final double vPos = timeToPixels(pos);
                final DoubleRectangle clipBounds = g.getClipBounds();
                if (vPos > clipBounds.getX() && vPos < clipBounds.getMaxX()) {
                    ab.set(true);
                    g.moveTo(vPos, clip.getY());
                    g.lineTo(vPos, clip.getMaxY());
                }
            }
        });

        // The path is stroked only if forEachMarker returned true and at least one line was added,
        // using a rounded line width and a 2-on, 2-off dash.
        if (check && ab.get()) {
            g.setColor(multiSelect ? Color2.BLACK : Color2.BLACK.scaleAlpha(0.25f));
            g.setLineWidth(Math.round(g.getLineWidth()));
            g.setDash(new double[]{2.0, 2.0});
            g.endLayer();
        }
    }

    /**
     * The ghost fill goes down first so the shape is drawn over it. The duration edge is the
     * duration colour moved 20% toward black.
     */
    private void paintSegment(GraphicsContext g, TrackLayout swimlaneLayout,
                              Grid selection, ItemSlot item, int index, double x, double time, double offset,
                              double pitchOffset, double vx, long vy, double vWidth, double vh, double vPosEnd,
                              double notePosEnd, boolean drawGhost, Color2 outline, Color2 fill, Color2 durationColor) {
        if (drawGhost) {
            g.setColor(outline);
            g.rectangle(vx, vy, vWidth, vh);
            g.fill();
        }
        paintNoteShape(g, swimlaneLayout, selection, item, index, x, time, offset, pitchOffset, new DoubleRectangle(vx, vy, vWidth, vh),
                outline, (fill), true, durationColor,
                (durationColor.interpolate(Color2.BLACK, 0.2f)), scale);
    }

    /**
     * Draws one visible segment of a note in the rectangle: its outline and fill colours, whether
     * the body is filled, the duration colour and its darker edge, and the scale the note's
     * parameter gave. Each kind of selectable note draws its own shape.
     */
    protected abstract void paintNoteShape(GraphicsContext g, TrackLayout swimlaneLayout, Grid selection, ItemSlot item,
                                           int index, double x, double time, double offset, double pitchOffset,
                                           DoubleRectangle rect, Color2 outline, Color2 fill, boolean filled,
                                           Color2 durationColor, Color2 durationEdge, double scale);

    protected Color2 fillColor(boolean drawGhost, boolean divide) {
        return TimelineColors.baseColor(getModel(), drawGhost, divide);
    }

    protected Color2 outlineColor(final Grid sel, boolean hover, boolean divide) {
        return TimelineColors.ghostColor(getModel(), hover, divide);
    }

    public void setHighlighted(final boolean highlighted) {
        this.highlighted = highlighted;
    }

    protected boolean isHighlighted() {
        return highlighted;
    }

    /**
     * The scale starts at 1.0 and muted at false, the same values resetState restores.
     */
    private double scale = 1.0;
    private boolean muted = false;
}
