/*
 * Non-selectable renderer that draws clip events in colours derived from each node's colour, inset
 * by a fixed padding of 2. setRange refreshes a cache sized to the lane's inner height, and
 * clearState flushes that cache before the superclass clears its own state. The overlay darkens
 * and blends the node colour depending on whether the grid and the node are active. colorOverride,
 * when set, replaces the fill and shifts the darkened colour into the second slot.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Transform;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AudioClip2;
import unnamed.Checks;
import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.Grid;
import unnamed.LayerInfo;
import unnamed.MuteableItem;
import unnamed.CursorControl;
import unnamed.StretchableNode;
import unnamed.Target;
import unnamed.TrackView;
import unnamed.ViewContext;
import unnamed.InputState;
import com.drarovan.base.geom.Rectangle;

public class TintedRenderer extends NonSelectableRenderer {

	public TintedRenderer(GraphicsContext gc, Target target, ValueQuantizer quantizer, InputState viewContext, Rectangle transform, AudioClip2 style) {
		super(gc, target, quantizer, viewContext, transform);
		this.style = style;
	}
	/**
	 * The inset used for the vertical offset, the height and the cache bounds.
	 */
	final int padding = 2;

	/**
	 * Null unless set; null means the colours are derived from the node.
	 */
	private Color2 colorOverride;


	@Override
	protected AudioClip2 getCursor() {
		return style;
	}

	private final AudioClip2 style;

	@Override
	public void setRange(double start, double end, int trackHeight, int lifeInFrames) {
		super.setRange(start, end, trackHeight, lifeInFrames);
		// The cache height subtracts three paddings: for example, a length of 40 gives 34,
		// starting at offset 4.
		final int laneHeight = (getTarget().getLength() - padding*2 - padding);
		updateCache(start, end, padding*2L, laneHeight);
	}

	@Override
	public void clearState() {
		// Pairs with the updateCache call in setRange, so each range's cache is dropped when the
		// pass's state is cleared.
		flushCache();
		super.clearState();
	}

	@Override
	protected void drawClipOverlay(final GraphicsContext gc, final LayerInfo lane, final Grid grid,
							final TrackView view, final Cursor2 currentNode,
							final int track, final double offset, final double parentOffset,
							final double parentWidth, final double x, final double y, final double width,
							final boolean current, final boolean hover,
							final boolean active, boolean hilite,
							boolean selected, final DoubleRectangle clipBounds) {
		final StretchableNode node = (StretchableNode) view;
		Color2 color = node.getColor();
		// For example, an active grid and an active node give 0.3 * 0.5 = 0.15, and an inactive
		// grid and an inactive node keep 0.65.
		float alpha = grid.isActive() ? 0.3f : 0.65f;
		if(node.isActive()) {
			alpha *= 0.5f;
			// An active node's colour is also blended halfway toward the palette's accent colour.
			color = color.interpolate(getTarget().getColors().getPalette().getAccentColor(getTarget()), 0.5f);
		}

		// Lowers only the value component, by 0.15, to make the back colour.
		final Color2 backColor = color.adjustHsv(0f, 0f, -0.15f);

		// Without an override the two colours are backColor and backColor blended toward black by
		// alpha. With an override they are the override and backColor.
		drawEvents(gc, lane, grid, view, track, offset, parentOffset, parentWidth, width, clipBounds,
			colorOverride != null ? colorOverride : backColor,
			 colorOverride != null ? backColor : backColor.interpolate(Color2.BLACK, alpha),
			false, null, null, 1.0);
	}

	@Override
	protected double zeroOffset(final Object item, final double parentOffset, final CursorControl node, final MuteableItem cursor) {
		// Every item starts one padding, 2, below the top.
		return padding;
	}

	@Override
	protected double measureWidth(final Object item, final double parentOffset) {
		final Target target = getTarget();
		assert Checks.isValid(target != null);

		// For example, a target length of 40 gives 38.
		return target.getLength() - padding;
	}

	public void setColorOverride(final Color2 colorOverride) {
		this.colorOverride = colorOverride;
	}
}
