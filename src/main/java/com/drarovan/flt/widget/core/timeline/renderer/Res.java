/*
 * Base clip renderer with fixed geometry: every item is placed at vertical offset length and
 * measures extent, both set at construction, whatever the item or offset. Subclasses supply
 * drawClipBody. The constructor marks the renderer editable and cached. Layout events are ignored.
 * A parent's offset is its unclaimed depth, computed by ClipFilterUtils from the parent as a Grid
 * together with the narrow flag.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Transform;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.BoundedValue;
import unnamed.Cursor2;
import unnamed.Grid;
import unnamed.AbstractPlayableClip;
import unnamed.LoopRegion;
import unnamed.ModelSource;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.TimelineEvent;
import unnamed.TrackModel;
import unnamed.ViewContext;
import unnamed.RenderSettings;
import com.drarovan.base.geom.Rectangle;

/**
 * Renders an item with a fixed size.
 */
public abstract class Res extends TimelineClipRenderer {

	/**
	 * Returned by zeroOffset as every item's vertical offset.
	 */
	protected final long length;
	/**
	 * Returned by measureWidth as every item's height.
	 */
	protected final int extent;

	public Res(GraphicsContext gc, AbstractTimelineWidget widget, ValueQuantizer quantizer, RenderSettings viewContext, Rectangle transform, long length, int extent) {
		super(gc, widget, quantizer, viewContext, com.drarovan.base.geom.Bounds.of(transform));
		this.length = length;
		this.extent = extent;
		// Set at construction, so a new instance starts editable and cached before any drawing.
		setEditable(true);
		setCached(true);
	}

	/**
	 * Layout events are accepted and dropped; nothing is recorded or drawn from them.
	 */
	@Override
	public void onLayoutEvent(final BoundedValue scrollRange, final AbstractPlayableClip loopRegion, final PathConnector item,
						 final Cursor2 currentNode, final double parentOffset, final double parentWidth, final double itemOffset,
						 final double x, final double width, final double parentY, final double y, final double height, final int track,
						 final boolean current, final boolean pressed, final boolean hilite, final boolean active,
						 final boolean dragged, final boolean ghost) {
	}

	/**
	 * Draws the body of a clip item: each subclass draws its own.
	 */
	protected abstract void drawClipBody(GraphicsContext g, TrackModel atomicTrack, Grid grid, TimelineEvent item, Cursor2 cursor,
										 int playingChance, double time, double origin, double length, double labelStart, double labelEnd,
										 double level, boolean muted, boolean selected, boolean hovered, boolean pressed, boolean highlighted,
										 DoubleRectangle clip);

	@Override
	protected double zeroOffset(final Object item, final double parentOffset, final CursorControl node, final MuteableItem cursor) {
		return length;
	}

	protected double computeExtent(CursorControl node) {
		// The node must be a Grid for the cast. The result depends on whether the renderer is
		// narrow.
		return ClipFilterUtils.unclaimedDepth((Grid)node, isNarrow());
	}

	@Override
	protected double measureWidth(final Object item, final double parentOffset) {
		return extent;
	}

	@Override
	protected double offsetOf(final ModelSource parent) {
		// The parent must be both a CursorControl and a Grid.
		return computeExtent((CursorControl)parent);
	}

}
