package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Transform;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.flt.widget.theme.ThemeStyle;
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

	/**
	 * Adds the outline of a marker from top to bottom across the width to the path: a body whose
	 * top corners are rounded by the radius, with a tip at the bottom that points at the marker's
	 * time (the middle for a whole marker, the left edge for a start, the right edge for an end).
	 * The caller sets the colour (in the widget's style) and fills the path.
	 */
	public static void paintMarker(final GraphicsContext gc, final AbstractTimelineWidget widget, final ThemeStyle style, final ItemPart part,
								   final double x, final double top, final double width, final double bottom, final double radius) {
		final double right = x + width;
		// The tip is at most half the height, so a short marker keeps a body.
		final double tip = Math.min(widget.scaled(4L), (bottom - top) / 2);
		final double tipX = part == ItemPart.START ? x : part == ItemPart.END ? right : x + width / 2;
		gc.moveTo(x, top + radius);
		if (radius > 0) {
			gc.arc(x + radius, top + radius, radius, Math.PI, 1.5 * Math.PI);
		}
		gc.lineTo(right - radius, top);
		if (radius > 0) {
			gc.arc(right - radius, top + radius, radius, 1.5 * Math.PI, 2 * Math.PI);
		}
		gc.lineTo(right, tipX == right ? bottom : bottom - tip);
		if (tipX != right && tipX != x) {
			gc.lineTo(tipX, bottom);
		}
		gc.lineTo(x, tipX == x ? bottom : bottom - tip);
		gc.lineTo(x, top + radius);
	}
}
