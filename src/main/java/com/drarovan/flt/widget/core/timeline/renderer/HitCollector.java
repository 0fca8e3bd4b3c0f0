/*
 * Collects hits during a layout pass. Each layout or clip callback with a non-null loop region or
 * grid goes to collectHit, which asks the wrapped BoxRenderer whether the node intersects this
 * collector's bounds and, if it does, adds node.createSource(track, snap) to hits. setRange, the
 * flags and the segments are forwarded to the wrapped TimelineClipRenderer, and finish clears its
 * state. The casts require the wrapped renderer to be both kinds.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import unnamed.Checks;
import unnamed.ClipRenderListener;
import unnamed.Cursor2;
import unnamed.HitRequest;
import unnamed.Lane;
import unnamed.CursorControl;
import unnamed.Grid;
import unnamed.BoundedValue;
import unnamed.PathConnector;
import unnamed.StretchableNode;

public class HitCollector extends AbstractBoundedRenderer implements ClipRenderListener<BoundedValue, CursorControl, Cursor2, Lane, Grid, StretchableNode> {

	public HitCollector(TimelineClipRenderer renderer, DoubleRectangle bounds) {
		super(renderer, bounds);
	}

	@Override
	public void setRange(double start, double end, int trackHeight, int lifeInFrames) {
		((TimelineClipRenderer)getWrapped()).setRange(start, end, trackHeight, lifeInFrames);
	}

	@Override
	public void finish() {
		((TimelineClipRenderer)getWrapped()).clearState();
	}

	@Override
	public void collectHit(final HitRequest request, final CursorControl node,
						   final PathConnector parent, final Cursor2 cursor, final double parentOffset, final double parentWidth,
						   final double parentY, final double x, final double y, final int track,
						   final boolean current, final boolean hover, final boolean mute, final boolean modified,
						   final boolean hilite, final boolean snap, final double payload1, double payload2) {

		// Collecting is only allowed while the collector is not locked.
		assert Checks.check(!isLocked());
		// The node is passed as both the item and its container, and is tested against the
		// collector's own bounds.
		final boolean result = ((BoxRenderer)getWrapped()).intersects(node, node, parent, parentOffset, parentY, parentWidth, track, getBounds());

		if(result) {
			hits.add(node.createSource(track, snap));
		}
	}

	@Override
	public void onLayoutEvent(final BoundedValue scrollRange, final CursorControl loopRegion, final PathConnector item,
							final Cursor2 currentNode, final double parentOffset, final double parentWidth, final double x, final double y, final double width, final double height,
							final double itemOffset, final double itemWidth, final int track, final boolean current, final boolean hover,
							final boolean active, boolean hilite, final boolean selected,
							boolean recording) {
		if(loopRegion != null) {
			// Arguments are matched by position: x arrives as parentY, y as x, width as y, active
			// as mute, and recording as snap, so createSource receives the recording flag. height
			// is not passed.
			collectHit(scrollRange, loopRegion, item, currentNode, parentOffset, parentWidth, x, y, width, track, current, hover, active, hilite, selected, recording, itemOffset, itemWidth);
		}
	}

	@Override
	public void renderClip(final Lane lane, final Grid grid,
						   final StretchableNode node, final Cursor2 currentNode, final double parentOffset, final double parentWidth, final double x,
						   final double y, final double width, final double height, final double itemOffset, final double itemWidth,
						   final int track, final boolean current, final boolean hover,
						   final boolean active, boolean hilite, final boolean selected,
						   final boolean recording) {
		if(grid != null) {
			// The lane must be a HitRequest and the node a PathConnector, or the casts throw. The
			// arguments are matched by position as in onLayoutEvent.
			collectHit((HitRequest) lane, grid, (PathConnector) node, currentNode, parentOffset, parentWidth, x, y, width, track, current, hover,
				active, hilite, selected, recording, itemOffset, itemWidth);
		}
	}

	// The wrapped clip renderer's flags and segments: this wrapper paints for it.
	@Override
	public boolean isAlwaysActive() {
		return ((TimelineClipRenderer) getWrapped()).isAlwaysActive();
	}

	@Override
	public boolean isMuted() {
		return ((TimelineClipRenderer) getWrapped()).isMuted();
	}

	@Override
	public boolean isSolo() {
		return ((TimelineClipRenderer) getWrapped()).isSolo();
	}

	@Override
	public boolean isSplit() {
		return ((TimelineClipRenderer) getWrapped()).isSplit();
	}

	@Override
	public boolean hasSecondary() {
		return ((TimelineClipRenderer) getWrapped()).hasSecondary();
	}

	@Override
	public double getStartPhase() {
		return ((TimelineClipRenderer) getWrapped()).getStartPhase();
	}

	@Override
	public double getEndPhase() {
		return ((TimelineClipRenderer) getWrapped()).getEndPhase();
	}

	@Override
	public boolean isDisabled() {
		return ((TimelineClipRenderer) getWrapped()).isDisabled();
	}

	@Override
	public boolean canRepeat() {
		return ((TimelineClipRenderer) getWrapped()).canRepeat();
	}

	/**
	 * Segment boundaries reach the wrapped renderer unchanged, so its per-segment state follows
	 * the pass.
	 */
	@Override
	public void beginSegment(final Object segment, final Object bounds) {
		((TimelineClipRenderer) getWrapped()).beginSegment(segment, bounds);
	}

	@Override
	public void endSegment() {
		((TimelineClipRenderer) getWrapped()).endSegment();
	}
}
