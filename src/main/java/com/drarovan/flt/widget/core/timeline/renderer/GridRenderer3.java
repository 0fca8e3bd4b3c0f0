package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Transform;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.ArrayList;

import unnamed.ViewContext;

/**
 * Base for renderers of grid-wide items such as markers: each item's box spans the whole height
 * the graphics context draws in, and no entries filter the items.
 */
public abstract class GridRenderer3 extends AbstractBoxRenderer {

	public GridRenderer3(GraphicsContext gc, AbstractTimelineWidget widget, ValueQuantizer quantizer, ViewContext viewContext, Transform transform) {
		super(gc, widget, quantizer, viewContext, transform, new ArrayList(), clipTop(gc), clipHeight(gc), false);
	}

	private static long clipTop(final GraphicsContext gc) {
		return gc != null ? (long) gc.getClipRect().getY() : 0L;
	}

	private static long clipHeight(final GraphicsContext gc) {
		return gc != null ? (long) gc.getClipRect().getHeight() : 0L;
	}
}
