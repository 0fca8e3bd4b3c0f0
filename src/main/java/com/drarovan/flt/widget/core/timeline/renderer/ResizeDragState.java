/*
 * Both update paths ask the RotatedTimeRenderer for bounds, test them against the drag point, and
 * on a match set value, bounds and zoom and call notifyChanged. renderClip passes region content
 * into onLayoutEvent with null event bounds and clip. The flags, range, segment and finish calls
 * all go to the renderer unchanged, so this state can take the renderer's place as a listener
 * during a pass.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;

import unnamed.ClipRenderListener;
import unnamed.DragPoint;
import unnamed.DragUpdater;
import unnamed.ParameterValue;
import unnamed.PathConnector;

/**
 * Tracks a resize drag, taking the latest position whose bounds contain the drag point. Run over a
 * lane's items, it takes the item under the drag point the same way; the pass's flags are its
 * renderer's.
 */
public class ResizeDragState extends BaseTimelineRenderer2 implements DragUpdater, ClipRenderListener<Object, Object, Object, Object, Object, Object> {

	public ResizeDragState(RotatedTimeRenderer renderer, DoublePoint doublePoint, DragPoint dragPoint) {
		super(renderer, doublePoint, dragPoint);
	}

	@Override
	public void updateDrag(final ParameterValue value, final PathConnector node, final double zoom,
						   final double parentOffset, final double parentWidth, final double x, final double y,
						   final double height, int track, final boolean validTarget, final boolean trackChanged) {
		final RotatedTimeRenderer parent = (RotatedTimeRenderer)getRenderer();
		// The bounds are computed with the parameter value, the node and the given zoom and
		// offsets; a later match replaces an earlier one.
		final DoubleRectangle bounds = parent.computeBounds(value, node, zoom, parentOffset, parentWidth, x);
		if(bounds.contains(getPoint())) {
			this.value = value;
			this.bounds = bounds;
			// The zoom that the bounds were computed at is stored.
			this.zoom = zoom;
			notifyChanged();
		}
	}

	@Override
	public boolean isAlwaysActive() {
		return getRenderer().isAlwaysActive();
	}

	@Override
	public boolean isMuted() {
		return getRenderer().isMuted();
	}

	@Override
	public boolean isSolo() {
		return getRenderer().isSolo();
	}

	@Override
	public boolean isSplit() {
		return getRenderer().isSplit();
	}

	@Override
	public boolean hasSecondary() {
		return getRenderer().hasSecondary();
	}

	@Override
	public double getStartPhase() {
		return getRenderer().getStartPhase();
	}

	@Override
	public double getEndPhase() {
		return getRenderer().getEndPhase();
	}

	@Override
	public boolean isDisabled() {
		return getRenderer().isDisabled();
	}

	@Override
	public boolean canRepeat() {
		return getRenderer().canRepeat();
	}

	@Override
	public void setRange(final double start, final double end, final int lowestLane, final int highestLane) {
		getRenderer().setRange(start, end, lowestLane, highestLane);
	}

	@Override
	public void beginSegment(final Object segment, final Object bounds) {
		getRenderer().beginSegment(segment, bounds);
	}

	@Override
	public void endSegment() {
		getRenderer().endSegment();
	}

	@Override
	public void finish() {
		// Ends the renderer's pass. HitCollector, by contrast, clears its renderer's state here.
		getRenderer().finish();
	}

	/**
	 * Takes the event's connector (the region) when its bounds at the renderer's zoom contain the
	 * drag point, with the event's start as the time the drag reads.
	 */
	@Override
	public void onLayoutEvent(final Object eventBounds, final Object clip, final PathConnector connector, final Object cursor,
							  final double x, final double width, final double scroll, final double start, final double end,
							  final double offset, final double value1, final double value2, final int row, final boolean flag1,
							  final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {
		if (connector != null) {
			final RotatedTimeRenderer parent = (RotatedTimeRenderer)getRenderer();
			// The bounds use a null value, the renderer's current zoom, a parent offset of 0.0,
			// and the event's width and x.
			final DoubleRectangle region = parent.computeBounds(null, connector, parent.getZoom(), 0.0, width, x);
			if (region.contains(getPoint())) {
				this.value = connector;
				this.bounds = region;
				// Unlike updateDrag, this stores the event's start in the zoom field rather than a
				// zoom.
				this.zoom = start;
				notifyChanged();
			}
		}
	}

	@Override
	public void renderClip(final Object content, final Object grid, final Object context, final Object cursor,
						   final double x, final double width, final double scroll, final double start, final double end,
						   final double offset, final double value1, final double value2, final int row, final boolean flag1,
						   final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {
		// A lane content that is itself a region is taken as an event.
		if (content instanceof PathConnector) {
			// The remaining arguments keep their positions, so the two callbacks share the same
			// layout.
			onLayoutEvent(null, null, (PathConnector) content, cursor, x, width, scroll, start, end, offset, value1,
				value2, row, flag1, flag2, flag3, flag4, flag5, flag6);
		}
	}
}
