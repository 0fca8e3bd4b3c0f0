/*
 * Drag state for breakpoint handles drawn by a HandleRenderer2. Drawing calls are forwarded to
 * that renderer. Both update methods ask the renderer whether the breakpoint's inflated hit box
 * contains the drag point, and on a match they record value, bounds and zoom and call
 * notifyChanged. A later match overwrites an earlier one. createPainter turns the recorded value
 * back into a Breakpoint.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.Breakpoint;
import unnamed.BreakpointWrapper;
import unnamed.DragPoint;
import unnamed.Envelope5;
import unnamed.MuteableItem;
import unnamed.CursorControl;
import unnamed.PathConnector;

public class HandleDragState extends LaneItemBase implements HandleDragListener {
	public HandleDragState(final HandleRenderer2 renderer, DoublePoint doublePoint, DragPoint dragPoint) {
		super(renderer, doublePoint, dragPoint);
	}

	@Override
	public void drawClip(final double track, final double offset, final Envelope5 envelope, MuteableItem node) {
		((HandleRenderer2)getRenderer()).drawClip(track, offset, envelope, node);
	}

	@Override
	public void drawClipGhost(final double track, final double offset, final Envelope5 envelope, MuteableItem node) {
		((HandleRenderer2)getRenderer()).drawClipGhost(track, offset, envelope, node);
	}

	/**
	 * @param bp The present breakpoint
	 */
	@Override
	public void updateDrag(final Breakpoint bp, final double y, final double y2, final double trackBounds) {
		final HandleRenderer2 renderer = (HandleRenderer2)getRenderer();
		final CursorControl clip = getClip();
		if(renderer.containsPoint(bp, clip, item, y, getPoint())) {
			// This path stores the breakpoint itself and the y it was tested at as zoom.
			this.value = bp;
			this.bounds = renderer.boundsFor(bp, clip, item, y);
			this.zoom = y;
			notifyChanged();
		}
	}

	/**
	 * @param bp The present breakpoint
	 */
	@Override
	public void updateDragTarget(final Breakpoint bp, final double parentOffset, final MuteableItem node, final double parentY, final double height) {
		final HandleRenderer2 renderer = (HandleRenderer2)getRenderer();
		final CursorControl clip = getClip();
		if(renderer.containsPoint(bp, clip, item, parentOffset, getPoint())) {
			// This path stores the breakpoint's value at the node for the current index, and the
			// parent offset as zoom.
			this.value = bp.valueAt((PathConnector)node, 0, getCurrentIndex());
			this.bounds = renderer.boundsFor(bp, clip, item, parentOffset);
			this.zoom = parentOffset;
			notifyChanged();
		}
	}

	@Override
	final public Breakpoint createPainter() {
		// A wrapped breakpoint is unwrapped. Any value that is neither a BreakpointWrapper nor a
		// Breakpoint makes the cast throw ClassCastException.
		if(value instanceof BreakpointWrapper) {
			return ((BreakpointWrapper)value).unwrap();
		}
		return (Breakpoint)value;
	}
}
