package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Transform;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.PathConnector;
import unnamed.StretchableNode;
import unnamed.ViewContext;

/**
 * Fills marker nodes with the palette's marker colour.
 */
public class MarkerRenderer extends GridRenderer3 {

	public MarkerRenderer(GraphicsContext gc, AbstractTimelineWidget widget, ValueQuantizer quantizer, ViewContext viewContext, Transform transform) {
		super(gc, widget, quantizer, viewContext, transform);
	}

	@Override
	protected void drawNode(PathConnector node, GraphicsContext gc, Color2 color, final double parentOffset, final double parentWidth, final double itemOffset, final double x,
							   final double y, final double xOffset, final double yOffset, final double itemWidth, final double itemHeight, final boolean selected,
							   final boolean current, final boolean hover, final boolean mute, double payload1, double trackOffset, double trackHeight) {
		// Only stretchable nodes are markers; anything else is skipped.
		if(!(node instanceof StretchableNode))
			return;
		gc.setFillColor(getTarget().getColors().getPalette().getMarkers().getMarkerColor().resolve(getTarget()));
		gc.addRect(xOffset, yOffset, itemWidth, itemHeight);
		gc.fill();
	}
}
