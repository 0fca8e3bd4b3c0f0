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
		return getTimelineModel().findEventsAt(x, y);
	}

	@Override
	protected Collection findHitsIn(com.drarovan.base.geom.DoubleRectangle rect) {
		return getTimelineModel().findEventsIn(rect);
	}

	public NoteTimelineWidget getTimelineModel() {
		return (NoteTimelineWidget) super.getTarget();
	}

	@Override
	public Target getTarget() {
		return getTimelineModel();
	}

}
