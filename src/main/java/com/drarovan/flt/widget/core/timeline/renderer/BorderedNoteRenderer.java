/*
 * Draws a timeline lane whose notes appear as borders without fill, inside a vertical band that
 * starts one row height plus padding from the top and ends that padding above the bottom. setRange
 * sizes a cache to this band, and zeroOffset and measureWidth report the same top and height, so
 * the three change together. Muted segments and clips flagged muteable are not drawn; other
 * drawing goes to the base class, with note colors chosen in drawBorderedNote.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.Checks;
import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.Grid;
import unnamed.TrackView;
import unnamed.LayerInfo;
import unnamed.InputState;
import unnamed.Lane;
import unnamed.ModelSource;
import unnamed.MuteableItem;
import unnamed.NoteItem;
import unnamed.PathConnector;
import unnamed.Segment;
import unnamed.Target;
import unnamed.TrackData;
import com.drarovan.base.geom.Rectangle;

public class BorderedNoteRenderer extends TimelineLaneRenderer {

    public BorderedNoteRenderer(GraphicsContext renderer, AbstractTimelineWidget timeline, ValueQuantizer laneSpec,
            TrackData laneState, Rectangle bounds) {
        super(renderer, timeline, laneSpec, laneState, bounds);
        // Border on and fill off are set before any drawing, so notes render as outlines unless
        // these flags are changed later.
        setOutlined(true);
        setFilled(false);
    }

    @Override
    protected boolean isClippedLeft() {
        return true;
    }

    @Override
    public void setRange(double leftEdge, double width, int worldY, int worldHeight) {
        super.setRange(leftEdge, width, worldY, worldHeight);
        final int rowHeight = getRowHeight();
        // Example: row height 20 and a scaled padding of 3 in a timeline 200 high give a band at y
        // 23 that is 200 - 20 - 6 = 174 high.
        updateCache(leftEdge, width, rowHeight + scaledPadding(3L),
            (int) (getTimeline().getHeight() - rowHeight - 2L * scaledPadding(3L)));
    }

    @Override
    public void clearState() {
        flushCache();
        super.clearState();
    }

    @Override
    public void drawSegment(Segment obj, CursorControl grid, PathConnector shape, Cursor2 renderer,
        double worldY, double row, double neiWidth, double dims, double snapY, int index,
            boolean offset, boolean snapX, boolean dimmed, boolean selected, boolean muted, boolean origUpdatedLen,
            double worldHeight, double clipWidth) {
        // A muted segment gets no drawing at all, not even its outline.
        if (!muted) {
            super.drawSegment(obj, grid, shape, renderer, worldY, row, neiWidth, dims, snapY, index, offset, snapX,
                    dimmed, selected, muted, origUpdatedLen, worldHeight, clipWidth);
        }
    }

    @Override
    public void renderClip(LayerInfo canvas, Grid timeline, TrackView item, Cursor2 grid, double y, double callback,
        double worldHeight, double dx, double axis, double noteHeight, double previewRange, double worldWidth,
            int neiWidth, boolean quantized, boolean active, boolean hover, boolean muted, boolean muteable, boolean offset) {
        if (!muteable) {
            super.renderClip(canvas, timeline, item, grid, y, callback, worldHeight, dx, axis, noteHeight, previewRange,
                worldWidth, neiWidth, quantized, active, hover, muted, muteable, offset);
        }
    }

    @Override
    protected void drawBorderedNote(GraphicsContext renderer, Lane note, Grid clip, NoteItem grid,
        Cursor2 shape, int event, double worldWidth, double laneHeight, double eventOrigin, double eventLen, double x,
            double x1, boolean component, boolean snapStart, boolean snapEnd, boolean mirrored, boolean moved, DoubleRectangle originClip) {
        Color2 noteColor = grid.getColor();
        boolean accented = grid.isAccented();
        // drum is set for a moved note or a note in a locked clip and, with the accent, picks the
        // outline color.
        boolean drum = moved || clip.isLocked();
        // A muted note or a missing or inactive shape makes the note dimmed, and the graphics are
        // then wrapped by wrapWithAlpha.
        boolean dimmed = grid.isMuted() || shape == null || !shape.isActive();
        Color2 bodyColor = TimelineColors.noteColor(getTimeline(), noteColor, false, accented);
        Color2 fill = TimelineColors.outlineColor(getTimeline(), drum, accented);
        drawNote(TimelineColors.wrapWithAlpha(renderer, dimmed), note, clip, grid, event, worldWidth, laneHeight,
            eventOrigin, x1, originClip, bodyColor, fill, false, null, null, 1.0);
    }

    @Override
    protected double zeroOffset(Object note, double noteStartX, CursorControl clip, MuteableItem item) {
         // Every note starts at the top of the band from setRange, whatever its arguments.
         return getRowHeight() + scaledPadding(3L);
    }

    @Override
    protected double measureWidth(Object note, double dimension) {
        Target timeline = getTimeline();
        assert Checks.holds(timeline != null);
        // Matches the band height used in setRange.
        return timeline.getHeight() - getRowHeight() - 2L * scaledPadding(3L);
    }

    /**
     * The argument is cast to Grid, so offsetOf callers must pass an object that is both a
     * CursorControl and a Grid, or a ClassCastException is thrown.
     */
    protected double resolveDepth(CursorControl note) {
        return ClipFilterUtils.unclaimedDepth((Grid) note, isNarrow());
    }

    @Override
    protected double offsetOf(ModelSource note) {
        return resolveDepth((CursorControl) note);
    }
}
