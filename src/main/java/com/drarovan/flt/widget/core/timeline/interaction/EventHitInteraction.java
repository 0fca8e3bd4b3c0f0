/*
 * Hit-tests notes on a NoteTimelineWidget for the shared hit-test interaction. The point query and
 * the rectangle query both go through the widget's findNotesIn, and the target is always read back
 * as that widget.
 */
package com.drarovan.flt.widget.core.timeline.interaction;

import com.drarovan.flt.widget.core.timeline.NoteTimelineWidget;

import java.util.Collection;

import unnamed.EditorSelection;
import unnamed.PositionalSelector;
import unnamed.Target;

public class EventHitInteraction extends AbstractHitTestInteraction {

	public EventHitInteraction(EditorSelection selectionContext, PositionalSelector selector) {
		super(selectionContext, selector);
	}

	@Override
	protected Collection findHitsAt(double x, double y) {
		// A 1.0 by 1.0 rectangle built from x and y lets the point case reuse the rectangle
		// search.
		return getTimelineModel().findNotesIn(new com.drarovan.base.geom.DoubleRectangle(x, y, 1.0, 1.0));
	}

	@Override
	protected Collection findHitsIn(com.drarovan.base.geom.DoubleRectangle rect) {
		return getTimelineModel().findNotesIn(rect);
	}

	public NoteTimelineWidget getTimelineModel() {
		// The cast throws ClassCastException if the base target is not a NoteTimelineWidget.
		return (NoteTimelineWidget) super.getTarget();
	}

	@Override
	public Target getTarget() {
		return getTimelineModel();
	}

}
