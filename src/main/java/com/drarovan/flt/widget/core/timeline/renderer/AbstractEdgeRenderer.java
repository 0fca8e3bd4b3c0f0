package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.ViewBounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.CursorControl;
import unnamed.Color2;
import unnamed.Grid;
import unnamed.GridLayer;
import unnamed.ItemStyle;
import unnamed.PaintContext;
import unnamed.PathConnector;
import unnamed.RendererConfig;

/**
 * Paints and hit-tests one edge handle of a grid item; subclasses choose the start or end edge and
 * where that edge sits.
 */
public abstract class AbstractEdgeRenderer extends BackBuffer {

    public AbstractEdgeRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer, final RendererConfig config, final ViewBounds bounds, final long key_length, final int height, final List event_feed) {
        super(gc, widget, quantizer, config, bounds, key_length, height, event_feed);
    }

    abstract boolean isStartEdge();

    /**
     * Grids with no matching entry for this edge kind under the current filters are skipped before
     * any painting or layout.
     */
    @Override
    public void visitGrid(final GridLayer layer, final Grid grid, final ItemStyle style, final PaintContext context, final double local_notes_stack_x, final double inset_x, final double bounds_x, final double bounds_width, final double first_key_x, final double last_key_x, final double track_x, final double track_y, final int track_height, final boolean in_remote_range, final boolean busted, final boolean plays, final boolean is_selected, final boolean odd, final boolean armed) {
        if (!ClipFilterUtils.hasEntryOfFirstKind(grid, isStartEdge(), this.filters)) {
            return;
        }
        super.visitGrid(layer, grid, style, context, local_notes_stack_x, inset_x, bounds_x, bounds_width, first_key_x, last_key_x, track_x, track_y, track_height, in_remote_range, busted, plays, is_selected, odd, armed);
    }

    /**
     * Clips painting to the part of the item that lies inside the current clip bounds, so the edge
     * never draws outside the item's on-screen range.
     */
    @Override
    protected void paintGrid(final GraphicsContext gc, final GridLayer layer, final Grid grid, final ItemStyle style, final PaintContext context, final int edge_vlan_id, final double local_notes_stack_x, final double trackInsetX, final double track_width_2, final double firstKeyX, final double lastKeyX, final double track_height_2, final boolean is_first_edge, final boolean plays, final boolean is_selected, final boolean focused, final boolean odd, final DoubleRectangle trackOffsetBounds) {
        final double track_width = getItemStart(local_notes_stack_x, trackInsetX);
        final double note_width = getItemEnd(grid, local_notes_stack_x, trackInsetX, lastKeyX, false);
        final double grid_offset = grid.getOffset();
        final int half_tick_width = getHandleWidth();
        final DoubleRectangle bounds_rect = gc.getClipBounds();
        // A negative grid offset extends the paintable range to the left by the offset plus one
        // handle width, so the handle drawn before the item stays visible.
        final double raw_bounds_x = (grid_offset < 0.0) ? (toScreenX(track_width + grid_offset) - half_tick_width) : toScreenX(track_width);
        final double raw_bounds_x2 = toScreenX(note_width);
        final double bounds_x2 = Math.max(raw_bounds_x, bounds_rect.getX());
        final double bounds_x3 = Math.min(raw_bounds_x2, bounds_rect.getMaxX());
        // Also returns when the clamped range is empty or inverted, e.g. an item scrolled fully
        // out of the clip.
        if (!(bounds_x3 > bounds_x2)) {
            return;
        }
        final Color2 color = style.getColor();
        // Save and restore bracket the clip so it does not leak into later painting.
        gc.save();
        gc.rectangle(bounds_x2, trackOffsetBounds.getY(), bounds_x3 - bounds_x2, trackOffsetBounds.getHeight());
        gc.clip();
        this.paintEdge(gc, trackOffsetBounds, color, grid, plays, is_first_edge, is_selected, odd, focused);
        gc.restore();
    }

    /**
     * The filter check uses the parent grid when there is one, so a child grid's edge follows its
     * parent's entries.
     */
    protected void paintEdge(final GraphicsContext gc, final DoubleRectangle bounds, final Color2 edge_color, final Grid grid, final boolean plays, final boolean is_first_edge, final boolean is_selected, final boolean odd, final boolean focused) {
        final Grid parent = (Grid) grid.getParent();
        final boolean hasEntryOfFirstKind = ClipFilterUtils.hasEntryOfFirstKind((parent != null) ? parent : grid, this.isStartEdge(), this.filters);
        if (!hasEntryOfFirstKind) {
            return;
        }
        final double x_left = bounds.getX();
        final double y_top = bounds.getY();
        final double x_width = bounds.getWidth();
        final double y_height = bounds.getHeight();
        final Color2 color = TimelineColors.selectionColor(grid, this.getTimeline(), plays, hasEntryOfFirstKind, odd, focused, false);
        final double center = TimelineUtils.snapToPixelCenter(x_left + x_width / 2.0);
        gc.setColor(color);
        final double edge_dist = this.getStrokeWidth();
        // Filled triangle pointing into the item from the edge
        gc.moveTo(center, y_top);
        // Past the early return hasEntryOfFirstKind is always true, so the side is always the
        // handle width and the dashed line is always drawn.
        final double sidesize = hasEntryOfFirstKind ? getHandleWidth() : (edge_dist * 6.0);
        gc.lineTo(center + (this.isStartEdge() ? sidesize : (-sidesize)), y_top);
        gc.lineTo(center, y_top + sidesize);
        gc.fill();
        if (hasEntryOfFirstKind) {
            final double penDist = edge_dist;
            gc.setLineWidth(penDist);
            // Dash pattern of two stroke widths on, one off.
            gc.setDash(new double[] { 2.0 * penDist, penDist });
            gc.moveTo(center, y_top);
            gc.lineTo(center, y_top + y_height);
            gc.stroke();
        }
    }

    /**
     * Only grid targets can be hit; any other target or null reports no hit.
     */
    @Override
    public boolean hitTest(final CursorControl mainTrack, final CursorControl main_parent, final PathConnector noteClips, final double clips_y, final double selection_node, final double offset_x, final double hand_right, final double hand_x, final int hand_y, final DoublePoint handle_left) {
        if (mainTrack == null || !mainTrack.isGrid()) {
            return false;
        }
        final Grid parent_main = (Grid) mainTrack;
        final double position = getItemStart(clips_y, selection_node);
        final double note_width = getItemEnd(parent_main, clips_y, selection_node, offset_x, true);
        final double grid_offset = parent_main.getOffset();
        // The left limit is widened by the negative offset and one handle width as in painting,
        // then clamped to the visible range start.
        final double raw_left = Math.max((grid_offset < 0.0) ? (toScreenX(position + grid_offset) - getHandleWidth()) : toScreenX(position), toScreenX(hand_right));
        final double raw_right = Math.min(toScreenX(note_width), toScreenX(hand_x));
        // The point must first fall within the item's visible horizontal range before the handle
        // rectangle is tested.
        if (handle_left.getX() >= raw_left && handle_left.getX() < raw_right) {
            final DoubleRectangle handleRect = this.getHandleBounds(mainTrack, noteClips, (long) hand_y, clips_y, selection_node, offset_x, raw_left, raw_right);
            return (handleRect != null) ? handleRect.contains(handle_left) : false;
        }
        return false;
    }

    /**
     * Returns null when the computed handle has no positive width; the rectangle is one handle
     * width tall.
     */
    protected DoubleRectangle getHandleBounds(final CursorControl mainParent, final PathConnector main_note, final long remote_key_count, final double bounds_x, final double inset_x, final double bounds_width, final double last_mic_note, final double track_height_2) {
        final boolean start_edge = this.isStartEdge();
        final double track_width = this.getEdgePosition(mainParent, main_note, remote_key_count, bounds_x, inset_x, bounds_width);
        final long v = this.getHandleWidth();
        final double half_tick_width = v;
        final double note_start = TimelineUtils.truncate(this.toScreenX(track_width));
        final double y = this.getInset(mainParent, bounds_x, null, main_note);
        double rect_left;
        double rect_right;
        // Start edges reach to the right of the edge position, end edges to the left
        if (start_edge) {
            // With a non-negative offset a start handle begins at the given left limit; with a
            // negative offset it begins at the edge and reaches at least to the item start.
            if (((Grid) mainParent).getOffset() >= 0.0) {
                rect_left = last_mic_note;
                rect_right = note_start + v;
            } else {
                rect_left = note_start;
                rect_right = Math.max(this.toScreenX(bounds_x), note_start + v);
            }
        } else {
            rect_left = note_start - v;
            rect_right = track_height_2;
        }
        if (rect_right <= rect_left) {
            return null;
        }
        return new DoubleRectangle(rect_left, y, rect_right - rect_left, half_tick_width);
    }

    @Override
    protected DoubleRectangle getHitBounds(final CursorControl mainParent, final PathConnector main_note, final int remote_key_count, final double bounds_x, final double inset_x, final double bounds_width, final double last_mic_note, final double track_height_2) {
        return this.getItemBounds(mainParent, main_note, remote_key_count, bounds_x, inset_x, bounds_width);
    }

    /**
     * A handle-wide rectangle centred on the edge position, e.g. edge at x 100 with width 8 gives
     * x 96.
     */
    @Override
    protected DoubleRectangle getItemBounds(final CursorControl remote_track, final PathConnector main_note, final long remoteKeyId, final double bounds_x, final double inset_x, final double bounds_width) {
        final double track_width = this.getEdgePosition(remote_track, main_note, remoteKeyId, bounds_x, inset_x, bounds_width);
        final double r = getHandleWidth();
        final double height = this.getHeight(remote_track, bounds_x);
        final double x = TimelineUtils.truncate(this.toScreenX(track_width) - r / 2.0);
        final double y = this.getInset(remote_track, bounds_x, null, main_note);
        return new DoubleRectangle(x, y, r, height);
    }

    protected abstract double getEdgePosition(final CursorControl item, final PathConnector lane, final long key, final double start, final double offset, final double length);

    /**
     * Bridges the object overload by casting the item to CursorControl, so any other type
     * throws.
     */
    @Override
    public boolean hitTest(final Object feature_mic, final CursorControl mainTrack, final PathConnector main_parent, final double noteClips, final double clips_y, final double selection_node, final double offset_x, final double hand_right, final int hand_x, final DoublePoint hand_y) {
        return this.hitTest((CursorControl) feature_mic, mainTrack, main_parent, noteClips, clips_y, selection_node, offset_x, hand_right, hand_x, hand_y);
    }
}
