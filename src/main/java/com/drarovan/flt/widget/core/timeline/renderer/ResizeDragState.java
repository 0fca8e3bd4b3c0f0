package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;

import unnamed.DragPoint;
import unnamed.DragUpdater;
import unnamed.ParameterValue;
import unnamed.PathConnector;

/**
 * Tracks a resize drag, taking the latest position whose bounds contain the drag point.
 */
public class ResizeDragState extends BaseTimelineRenderer2 implements DragUpdater {

	public ResizeDragState(RotatedTimeRenderer renderer, DoublePoint doublePoint, DragPoint dragPoint) {
		super(renderer, doublePoint, dragPoint);
	}

	@Override
	public void updateDrag(final ParameterValue value, final PathConnector node, final double zoom,
						   final double parentOffset, final double parentWidth, final double x, final double y,
						   final double height, int track, final boolean validTarget, final boolean trackChanged) {
		final RotatedTimeRenderer parent = (RotatedTimeRenderer)getRenderer();
		final DoubleRectangle bounds = parent.computeBounds(value, node, zoom, parentOffset, parentWidth, x);
		// Positions whose bounds miss the drag point are ignored and listeners are not notified.
		if(bounds.contains(getPoint())) {
			this.value = value;
			this.bounds = bounds;
			this.zoom = zoom;
			notifyChanged();
		}
	}
}
