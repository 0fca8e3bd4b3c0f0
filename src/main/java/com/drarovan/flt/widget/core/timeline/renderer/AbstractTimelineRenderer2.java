/*
 * Draws and hit-tests one side's edge of stretchable nodes; the subclass picks the side through
 * isLeftSide and places the edge through edgeFor. drawNode clips drawing to the parent's span,
 * widened leftward for a negative node offset and intersected with the current clip, and then
 * calls drawEdge. drawEdge and drawConnector only draw when ClipFilterUtils.hasEntryOfFirstKind
 * matches the node on this side against items. hitTest checks the same horizontal span first and
 * then boundsFor. Placeholder nodes are skipped when drawing and never hit.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Transform;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.CursorControl;
import unnamed.Color2;
import unnamed.ModelSource;
import unnamed.NoteItem;
import unnamed.PathConnector;
import unnamed.StretchableEvent;
import unnamed.StretchableNode;
import unnamed.ViewContext;

public abstract class AbstractTimelineRenderer2 extends AbstractBoxRenderer {

	abstract boolean isLeftSide();

	public AbstractTimelineRenderer2(GraphicsContext gc, AbstractTimelineWidget widget, ValueQuantizer quantizer,
									 ViewContext viewContext, Transform transform, List sources, long offset, long length, boolean narrow) {
		super(gc, widget, quantizer, viewContext, transform, sources, offset, length, narrow);
	}

	public void drawEdge(GraphicsContext gc, double edgeX, double y, double width, double height, Color2 c,
						 boolean current, boolean isHover, StretchableNode sne) {
		final ModelSource source = sne.getModelSource();
		// The selection check and colours read the node's model source, cast to StretchableEvent,
		// when there is one, and the node itself otherwise.
		final Object event = (source != null) ? (StretchableEvent)source : sne;
		boolean left = isLeftSide();
		final boolean selected = ClipFilterUtils.hasEntryOfFirstKind(event, left, items);
		if(!selected) {
			return;
		}
		final Color2 edgeColor = TimelineColors.selectionColor(sne, getTarget(), isHover, selected, false, current, highlighted);
		// The edge is placed at the centre of the given box, snapped to a pixel centre, so that
		// the one-pixel lines stay sharp.
		final double x = TimelineUtils.snapToPixelCenter(edgeX + width / 2d);
		gc.setFillColor(edgeColor);
		final double lineWidth = getLineWidth();

		// Past the early return the node is selected, so the dash unit is one and a half line
		// widths; for example, a line width of 2 gives 3.
		final double dashUnit = lineWidth * (selected ? 1.5 : 1);

		gc.moveTo(x, y);

		double length = selected ? getStrokeWidth() : lineWidth * 6;
		// The filled triangle's corner sits on the edge at y, and its horizontal leg points right
		// on the left side and left on the right side, with length equal to the stroke width.
		if(left) {
			gc.lineTo(x + length, y);
		} else {
			gc.lineTo(x - length, y);
		}
		gc.lineTo(x, y + length);
		gc.fill();

		if(selected) {
			// The dash pattern is two units drawn and one unit skipped; a unit of 3 gives 6 on and
			// 3 off, with the line as thick as one unit.
			gc.setLineDash(new double[] {dashUnit * 2, dashUnit});
			gc.setLineWidth(dashUnit);

			// The dashed vertical line runs the full height from the triangle's corner, and
			// endLayer then closes the drawing.
			gc.moveTo(x, y);
			gc.lineTo(x, y + height);
			gc.endLayer();
		}
	}

	@Override
	public void drawConnector(PathConnector connector, double left, double top, double bottom, boolean selected) {
		if(connector.isPlaceholder()) {
			return;
		}
		// Connectors follow the same side filter as edges, so a connector is drawn only where its
		// edge would be.
		if(ClipFilterUtils.hasEntryOfFirstKind((StretchableNode)connector, isLeftSide(), items)) {
			super.drawConnector(connector, left, top, bottom, selected);
		}
	}



	@Override
	protected void drawNode(PathConnector node, GraphicsContext gc, Color2 c, double parentOffset, double parentWidth,
							double itemOffset, double itemWidth, double parentY, double x, double y, double width, double height,
							boolean selected, boolean current, boolean hover, boolean mute, double blockWidth, double blockY, double laneHeight) {
		if(node.isPlaceholder()) {
			return;
		}
		// A negative node offset moves the left clip boundary back by that offset plus one stroke
		// width; for example, parentOffset 100 and offset -10 give toPixel(90) - strokeWidth, so
		// an edge that sticks out before the parent stays visible.
		final double dx = ((StretchableNode)node).getOffset();
		final int strokeWidth = getStrokeWidth();
		final DoubleRectangle clipRect = gc.getClipRect();
		final double left = Math.max(dx < 0 ? toPixel(parentOffset + dx) - strokeWidth : toPixel(parentOffset),
			clipRect.getMinX());


		final double right = Math.min(toPixel(parentOffset + parentWidth), clipRect.getMaxX());
		// When the clipped span is empty, nothing is drawn. save and restore keep the extra clip
		// from affecting later drawing.
		if(right > left) {
			gc.save();
			gc.addRect(left, y, right - left, height);
			gc.clip();
			drawEdge(gc, x, y, width, height, c, current, hover, (StretchableNode)node);
			gc.restore();
		}
	}

	protected abstract double edgeFor(PathConnector node, double parentOffset, double parentWidth);

	/**
	 * Where the right edge of an item sits: the item's end.
	 */
	protected double computeBottom(NoteItem note, double parentOffset, double parentWidth) {
		// The parentOffset and parentWidth arguments are not used; the item must be a
		// PathConnector for the cast.
		return ((PathConnector) note).getEnd();
	}

	@Override
	protected boolean shouldDraw(final Object item) {
		final PathConnector node = (PathConnector)item;
		if(node.isPlaceholder()) {
			return super.shouldDraw(item);
		} else {
			final StretchableNode sne = (StretchableNode)node;
			// On the left side, a node with a negative offset is shown or hidden by its alternate
			// from getAlternate(true). When there is no alternate, or the node is on the right
			// side, the node itself decides.
			if(isLeftSide()) {
				if(sne.getOffset() < 0) {
					final StretchableNode otherNode = sne.getAlternate(true);
					if(otherNode != null) {
						return super.shouldDraw(otherNode);
					}
				}
			}
		}
		return super.shouldDraw(item);
	}

	@Override
	public boolean hitTest(PathConnector item, CursorControl parent, PathConnector side, double parentOffset, double parentWidth, double parentY, double y, double height, int track, DoublePoint doublePoint) {
		if(item.isPlaceholder()) {
			return false;
		}
		// The span comes from the side node's offset and length, not from the item's. A point's x
		// must lie in the half-open range [left, right) before the precise bounds are tested.
		final StretchableNode sne = (StretchableNode)side;
		final double dx = sne.getOffset();
		final double left = dx < 0 ? toPixel(parentOffset + dx) : toPixel(parentOffset);
		final double right = toPixel(parentOffset + sne.getLength());
		if(doublePoint.getX() >= left && doublePoint.getX() < right) {
			final DoubleRectangle bounds = boundsFor(item, parentOffset, left, right);
			return bounds.contains(doublePoint);
		}
		return false;
	}

	public DoubleRectangle boundsFor(PathConnector item, double parentOffset, double left, double right) {
		// edgeFor receives a parent width of zero here, unlike computeBounds, which passes the
		// real width.
		final double parentWidth = 0;
		double x = edgeFor(item, parentOffset, parentWidth);
		final long strokeWidth = getStrokeWidth();
		double width = strokeWidth;
		x = toPixel(x);
		final double edgeX = TimelineUtils.truncate(x);
		final boolean leftSide = isLeftSide();
		x = edgeX;
		// On the right side the stroke-wide box is moved left so that it ends at the edge instead
		// of starting there.
		if(!leftSide) {
			x -= strokeWidth;
		}
		final double y = zeroOffset(item, parentOffset, null, item);
		double x2 = x + strokeWidth;
		// The left side stretches the box back to the hit span's start for a non-negative offset,
		// and for a negative offset extends its right end to at least the parent start. The right
		// side stretches the box to the span's right end.
		if(leftSide) {
			if(((StretchableNode) item).getOffset() >= 0) {
				x = left;
			} else {
				x2 = Math.max(toPixel(parentOffset), x2);
			}
		} else {
			x2 = right;
		}
		// The fourth argument, the rectangle's height, is the stroke width.
		return new DoubleRectangle(x, y, x2 - x, width);
	}

	@Override
	public DoubleRectangle computeBounds(PathConnector item, double parentOffset, double parentWidth, double parentY) {
		final double x = edgeFor(item, parentOffset, parentWidth);
		final double width = getStrokeWidth();
		final double height = measureWidth(item, parentOffset);
		// The box is one stroke wide, centred on the edge's pixel column and truncated, and
		// measureWidth tall, starting at zeroOffset.
		final double edgeX = TimelineUtils.truncate(toPixel(x) - width / 2);
		final double y = zeroOffset(item, parentOffset, null, item);
		return new DoubleRectangle(edgeX, y, width, height);
	}
}
