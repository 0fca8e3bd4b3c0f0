package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.Breakpoint;
import unnamed.Envelope5;
import unnamed.MuteableItem;

/**
 * What the drag state of a breakpoint handle is told while a lane is drawn: each clip and its
 * ghost, and each breakpoint (alone or with the node it targets) that the drag may be on.
 */
public interface HandleDragListener {
	void drawClip(double track, double offset, Envelope5 envelope, MuteableItem node);

	void drawClipGhost(double track, double offset, Envelope5 envelope, MuteableItem node);

	void updateDrag(Breakpoint bp, double y, double y2, double trackBounds);

	void updateDragTarget(Breakpoint bp, double parentOffset, MuteableItem node, double parentY, double height);
}
