package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.base.geom.Transform;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.Color2;
import unnamed.CursorControl;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.TimelineFormatter;
import unnamed.ViewContext;

/**
 * Base for renderers that draw each event of a lane as a box: from the event's time to its end,
 * at the lane's top and with the lane's height. The events' entries are kept in {@link #items}.
 */
public abstract class AbstractBoxRenderer extends BoxRenderer {

	private final AbstractTimelineWidget widget;

	/**
	 * The entries the events are filtered by, kept as given.
	 */
	protected final List items;

	/**
	 * Top of the lane in pixels.
	 */
	protected final long top;

	/**
	 * Height of the lane in pixels.
	 */
	protected final long height;

	/**
	 * Whether the boxes are drawn with the narrow stroke.
	 */
	private final boolean narrow;

	public AbstractBoxRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer,
			final ViewContext viewContext, final Transform transform, final List items, final long top, final long height,
			final boolean narrow) {
		super(gc, widget, quantizer, null, clipBounds(gc));
		this.widget = widget;
		this.items = items;
		this.top = top;
		this.height = height;
		this.narrow = narrow;
	}

	public AbstractBoxRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer,
			final TimelineFormatter formatter, final DoubleRectangle bounds, final List items, final long top, final long height,
			final boolean narrow) {
		super(gc, widget, quantizer, formatter,
				new Bounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()));
		this.widget = widget;
		this.items = items;
		this.top = top;
		this.height = height;
		this.narrow = narrow;
	}

	/**
	 * The area a renderer without given bounds may draw in: the graphics context's clip, or an
	 * empty area when it runs without a context.
	 */
	private static Bounds clipBounds(final GraphicsContext gc) {
		if (gc == null) {
			return new Bounds(0, 0, 0, 0);
		}
		final DoubleRectangle clip = gc.getClipRect();
		return new Bounds(clip.getX(), clip.getY(), clip.getWidth(), clip.getHeight());
	}

	public AbstractTimelineWidget getWidget() {
		return widget;
	}

	public boolean isNarrow() {
		return narrow;
	}

	/**
	 * Stroke width of the edges: two scaled pixels, one when narrow.
	 */
	protected int getStrokeWidth() {
		return (int) scaleTime(narrow ? 1L : 2L);
	}

	/**
	 * Height of a lane from {@link #height}.
	 */
	@Override
	protected double measureWidth(final Object w, final double time) {
		return height;
	}

	/**
	 * Top of a lane from {@link #top}.
	 */
	@Override
	protected double zeroOffset(final Object w, final double time, final CursorControl track, final MuteableItem clip) {
		return top;
	}

	/**
	 * The same top for a connector given as the clip.
	 */
	protected double zeroOffset(final Object w, final double time, final CursorControl track, final PathConnector clip) {
		return zeroOffset(w, time, track, clip instanceof MuteableItem ? (MuteableItem) clip : (MuteableItem) null);
	}

	/**
	 * Whether an item is drawn: an item the data source rejects is not.
	 */
	protected boolean shouldDraw(final Object item) {
		return item != null && (getDataSource() == null || isHit(item));
	}

	/**
	 * The box of an item from parentOffset to parentOffset + parentWidth.
	 */
	public DoubleRectangle computeBounds(final PathConnector item, final double parentOffset, final double parentWidth,
			final double parentY) {
		final double x = TimelineUtils.truncate(toPixel(parentOffset));
		final double right = TimelineUtils.truncate(toPixel(parentOffset + parentWidth));
		final double y = zeroOffset(item, parentOffset, null, item);
		return new DoubleRectangle(x, y, Math.max(right - x, 1.0), measureWidth(item, parentOffset));
	}

	/**
	 * Draws a connector's box from left to left + the span between top and bottom, when it is to be
	 * drawn.
	 */
	public void drawConnector(final PathConnector connector, final double left, final double top, final double bottom,
			final boolean selected) {
		if (!shouldDraw(connector)) {
			return;
		}
		final double width = bottom - top;
		final DoubleRectangle r = computeBounds(connector, left, width, top);
		final Color2 color = selected ? Color2.WHITE : Color2.GRAY;
		drawNode(connector, getGraphics(), color, left, width, left, width, top, r.getX(), r.getY(), r.getWidth(),
				r.getHeight(), selected, false, false, false, r.getWidth(), r.getY(), r.getHeight());
	}

	/**
	 * Fills the node's box in the given color.
	 */
	protected void drawNode(final PathConnector node, final GraphicsContext gc, final Color2 c, final double parentOffset,
			final double parentWidth, final double itemOffset, final double itemWidth, final double parentY, final double x,
			final double y, final double width, final double height, final boolean selected, final boolean current,
			final boolean hover, final boolean mute, final double blockWidth, final double blockY, final double laneHeight) {
		gc.setFillColor(c);
		gc.rectangle(x, y, width, height);
		gc.fill();
	}

	public boolean hitTest(final PathConnector item, final CursorControl parent, final PathConnector side,
			final double parentOffset, final double parentWidth, final double parentY, final double y, final double height,
			final int track, final DoublePoint point) {
		return computeBounds(item, parentOffset, parentWidth, parentY).contains(point);
	}

	public boolean eventContainsPoint(final PathConnector event, final CursorControl cursor, final PathConnector clip,
			final double time, final double duration, final double clipStart, final double x, final double y,
			final int radius, final DoublePoint point) {
		return computeBounds(event, time, duration, y).contains(point);
	}

	public boolean eventContainsPoint(final Object event, final CursorControl cursor, final PathConnector clip,
			final double time, final double duration, final double clipStart, final double x, final double y,
			final int radius, final DoublePoint point) {
		return event instanceof PathConnector
				&& eventContainsPoint((PathConnector) event, cursor, clip, time, duration, clipStart, x, y, radius, point);
	}

	public boolean eventIntersectsRect(final PathConnector event, final CursorControl cursor, final PathConnector clip,
			final double time, final double duration, final double clipStart, final int radius, final DoubleRectangle rect) {
		return computeBounds(event, time, duration, clipStart).intersects(rect);
	}

	public boolean eventIntersectsRect(final Object event, final CursorControl cursor, final PathConnector clip,
			final double time, final double duration, final double clipStart, final int radius, final DoubleRectangle rect) {
		return event instanceof PathConnector
				&& eventIntersectsRect((PathConnector) event, cursor, clip, time, duration, clipStart, radius, rect);
	}
}
