/*
 * Specialises AbstractTimelineRenderer2 for the left side: isLeftSide reports true, and each
 * node's edge is its start, whatever the parent offset and width.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.PathConnector;
import unnamed.TimeRange;
import unnamed.ViewContext;
import com.drarovan.base.geom.Transform;

public class FlaggedRenderer extends AbstractTimelineRenderer2
{
	public FlaggedRenderer(GraphicsContext graphics, AbstractTimelineWidget widget, ValueQuantizer quantizer, ViewContext range, Transform viewport, List items, long start, long end, boolean enabled)
	{
		// All arguments pass through to the superclass unchanged.
		super(graphics, widget, quantizer, range, viewport, items, start, end, enabled);
	}

	@Override
	boolean isLeftSide()
	{
		// Fixed true for every instance.
		return true;
	}

	/**
	 * The left edge sits at the node's start.
	 */
	@Override
	protected double edgeFor(PathConnector node, double parentOffset, double parentWidth)
	{
		return node.getStart();
	}
}
