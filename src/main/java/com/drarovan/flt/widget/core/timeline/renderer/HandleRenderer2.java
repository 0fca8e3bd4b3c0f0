/*
 * Renders breakpoints as round bubbles and supplies the geometry HandleDragState uses for hits.
 * Both the item extent and measureWidth equal ceil(9) times the line width, and zeroOffset moves
 * items up by half of that, so a handle is centred on its position. boundsFor combines the start
 * x, zeroOffset, extent and height, and containsPoint inflates that box by three line widths. The
 * selected flag chooses the bubble size and where the border colour comes from.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.BubbleShapes;
import unnamed.Breakpoint;
import unnamed.ClipModel;
import unnamed.Color2;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.NoteFilter;
import unnamed.NoteGroup;

public class HandleRenderer2 extends BaseNoteRenderer implements RenderContext {
	public HandleRenderer2(GraphicsContext gc, AbstractTimelineWidget widget, ValueQuantizer quantizer, ClipSource clipSource, NoteFilter viewContext, Bounds transform,
					final NoteGroup presenter,
					final long xOffset, final int parentHeight) {
		this(gc, widget, quantizer, clipSource, viewContext, transform, false, presenter, xOffset, parentHeight);
	}

	public HandleRenderer2(GraphicsContext gc, AbstractTimelineWidget widget, ValueQuantizer quantizer, ClipSource clipSource, NoteFilter viewContext, Bounds transform,
					final boolean selected, final NoteGroup presenter,
					final long xOffset, final int parentHeight) {
		super(gc, widget, quantizer, clipSource, viewContext, transform, selected, presenter, xOffset, parentHeight);
		// The superclass also receives the flag, but isSelected reads this class's own field.
		this.selected = selected;
	}

	@Override
	protected void paintNoteBody(final Breakpoint bp, final CursorControl clip, final MuteableItem node, final int track, GraphicsContext gc, final double x, final double drawX, final double drawY, final boolean current,
							  final double parentOffset,
							  final boolean selected, final boolean hover, final boolean mute, final double visibleStart,
							  final double visibleEnd, final boolean dragging) {
		// Handles outside the visible range are skipped, with both ends inclusive.
		if(x >= visibleStart && x <= visibleEnd) {
			final double size = computeBubbleSize();
			// Hover and dragging are treated alike when the colours are chosen.
			Color2 fillColor1 = getFillColor(current, hover || dragging, clip, node, false);
			Color2 borderColor1 = colorFor(current, hover || dragging, clip, node);
			// The current handle gets a tinted fill and a border from toHoverColor, which returns
			// black.
			if(current) {
				fillColor1 = tint(fillColor1);
				borderColor1 = toHoverColor(borderColor1);
			}
			// With a line width of 2 the extent is 18, so dx is ceil(9) = 9 and the bubble is
			// drawn 9 pixels right of and below drawX and drawY.
			final double dx = Math.ceil(getItemExtent(bp, x) * 0.5);
			RenderCache.getInstance().paint(gc, drawX + dx, drawY + dx, size, borderColor1, fillColor1, 1.0 * gc.getScale());
		}
	}

	public static void drawBubble(GraphicsContext gc, Target clip, double y, double height, double size) {
		final double radius = size / 2;
		// The shape itself is drawn by BubbleShapes.draw from y, height and size. The radius and
		// the clip target are not passed on.
		BubbleShapes.draw(gc, y, height, size, 16);
	}

	@Override
	protected double getItemOffset(final Object item, final double parentOffset) {
		// Every item gets the same offset of 0.5, whatever its position.
		return 0.5;
	}

	@Override
	protected double zeroOffset(final Object item, final double parentOffset, final CursorControl node, final MuteableItem cursor) {
		// With a line width of 2, measureWidth is 18, so the handle sits 9 above the superclass
		// offset.
		return super.zeroOffset(item, parentOffset, node, cursor) - Math.ceil(measureWidth(item, parentOffset) * 0.5);
	}

	@Override
	protected double measureWidth(final Object item, final double parentOffset) {
		final double p = 9D;
		final double scaleFactor = 1d;
		// ceil(9 * 1) = 9 line widths; for example, 18 at a line width of 2.
		final double scale = Math.ceil(p * scaleFactor) * getLineWidth();
		return scale;
	}

	protected double computeBubbleSize() {
		// A selected renderer draws bubbles 2 line widths across and an unselected one 4; for
		// example, 4 and 8 at a line width of 2.
		final int bubbleSizeShift = isSelected() ? 2 : 4;
		return bubbleSizeShift * getLineWidth();
	}

	@Override
	protected double getItemExtent(final Object item, final double parentOffset) {
		final double p = 9D;
		final double scaleFactor = 1d;
		return Math.ceil(p * scaleFactor) * getLineWidth();
	}

	public DoubleRectangle boundsFor(final Breakpoint bp, final CursorControl clip, final PathConnector item, final double parentY) {
		final double x = getStartX(bp, parentY);
		final double y = zeroOffset(bp, parentY, clip, item);
		final double width = getItemExtent(bp, parentY);
		final double height = measureWidth(bp, parentY);
		return new DoubleRectangle(x, y, width, height);
	}

	public boolean containsPoint(final Breakpoint bp, final CursorControl clip, final PathConnector item, final double parentY, DoublePoint point) {
		final DoubleRectangle bounds = boundsFor(bp, clip, item, parentY);
		// The box grows by three line widths, 6 at a line width of 2, so the point does not have
		// to land exactly on the small handle.
		bounds.inflate(3 * getLineWidth());
		return bounds.contains(point);
	}

	public Color2 colorFor(final boolean current, final boolean mute, final CursorControl clip, final MuteableItem node) {
		final Color2 borderColor;
		// When selected, the border uses the fill colour computation. Otherwise it uses
		// fillColor2, which stays gray until setFillColor2 or setColor changes it.
		if(isSelected()) {
			borderColor = getFillColor(current, mute, clip, node, false);
		} else {
			borderColor = fillColor2;
		}
		return borderColor;
	}

	public Color2 toHoverColor(final Color2 c) {
		return Color2.BLACK;
	}

	public void setFillColor2(final Color2 c) {
		this.fillColor2 = c;
	}

	/**
	 * The colour the renderer draws its unselected handles' borders in, as {@link #setFillColor2}.
	 */
	public void setColor(final Color2 c) {
		setFillColor2(c);
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(final boolean selected) {
		this.selected = selected;
	}

	/**
	 * Border colour for handles while the renderer is not selected.
	 */
	protected Color2 fillColor2 = Color2.GRAY;
	private boolean selected;
}
