/*
 * A clip renderer whose items start at vertical offset zero and measure the target's full length,
 * so every item fills the target's whole extent regardless of what it is. The second constructor
 * copies a Bounds into a Rectangle and delegates to the first.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Transform;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.MuteableItem;
import unnamed.ViewContext;
import unnamed.WidgetContext;
import com.drarovan.base.geom.Rectangle;

public class ContentWidthRenderer extends TimelineClipRenderer {

	public ContentWidthRenderer(GraphicsContext gc, AbstractTimelineWidget widget, ValueQuantizer quantizer, WidgetContext viewContext, Rectangle transform) {
		super(gc, widget, quantizer, viewContext, transform);
	}

	/** The same, drawing in a rectangle of the bounds' place and size. */
	public ContentWidthRenderer(GraphicsContext gc, AbstractTimelineWidget widget, ValueQuantizer quantizer, WidgetContext viewContext, Bounds bounds) {
		this(gc, widget, quantizer, viewContext, new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()));
	}

	@Override
	protected double zeroOffset(final Object item, final double parentOffset, final CursorControl node, final MuteableItem cursor) {
		return 0;
	}

	@Override
	protected double measureWidth(final Object item, final double parentOffset) {
		// Both arguments are ignored; for example, a target of length 48 makes every item 48 high.
		return getTarget().getLength();
	}

}
