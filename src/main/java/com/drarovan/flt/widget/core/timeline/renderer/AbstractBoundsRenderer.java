/*
 * Turns a track item's start and end positions into truncated pixel columns and derives on-screen
 * widths from them, for items that are neither a CursorControl nor a ClipRef (assertions check
 * this). toViewX and toViewEnd both truncate, and toViewEnd adds one pixel. getItemExtent
 * subtracts them and clamps at zero. getItemSpan instead uses the clamped start and end and
 * enforces the minimum width. The vertical offset is zero for every item.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Transform;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;

import unnamed.CursorControl;
import unnamed.ClipRef;
import unnamed.Checks;
import unnamed.MuteableItem;
import unnamed.ViewContext;
import unnamed.WidgetContext;
import com.drarovan.base.geom.Bounds;

public abstract class AbstractBoundsRenderer extends BoxRenderer {

	public AbstractBoundsRenderer(com.drarovan.graphics.GraphicsContext gc, unnamed.Target target, ValueQuantizer quantizer, WidgetContext viewContext, Bounds transform) {
		super(gc, target, quantizer, viewContext, transform);
	}

	@Override
	protected double getItemSpan(final Object track, final double offset) {
		assert Checks.check(!(track instanceof CursorControl));
		assert Checks.check(!(track instanceof ClipRef));
		// The span is one pixel less than the clamped distance, raised to the minimum width; for
		// example, start 10 and end 30 give 30 - 10 - 1 = 19 unless getMinWidth is larger.
		return Math.max(getMinWidth(), clampedEnd(track, offset) - clampedStart(track, offset) - 1);
	}

	@Override
	protected double getItemExtent(final Object track, final double y) {
		assert Checks.check(!(track instanceof CursorControl));
		assert Checks.check(!(track instanceof ClipRef));
		// Truncates the pixel difference and clamps it at zero, so an end before its start yields
		// an empty extent rather than a negative one.
		return Math.max(TimelineUtils.truncate(toViewEnd(track, y) - toViewX(track, y)), 0);
	}

	@Override
	protected double toViewX(final Object track, final double y) {
		assert Checks.check(!(track instanceof CursorControl));
		assert Checks.check(!(track instanceof ClipRef));
		return TimelineUtils.truncate(toPixels(getPosition(track, y, 0)));
	}

	@Override
	protected double toViewEnd(final Object track, final double trackHeight) {
		assert Checks.check(!(track instanceof CursorControl));
		assert Checks.check(!(track instanceof ClipRef));
		// The extra pixel makes the end column inclusive; for example, a start at 10.7 truncates
		// to 10 and an end at 20.2 gives 20 + 1 = 21, so getItemExtent returns 11.
		return TimelineUtils.truncate(toPixels(getEndPosition(track, trackHeight, 0))) + 1;
	}

	@Override
	protected double zeroOffset(final Object item, final double parentOffset, final CursorControl node, final MuteableItem cursor) {
		return 0;
	}

}
