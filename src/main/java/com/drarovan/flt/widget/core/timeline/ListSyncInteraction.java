package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.core.timeline.interaction.EventDragAction;
import com.drarovan.flt.widget.core.timeline.interaction.MouseDragInteraction;

import java.util.Collections;
import java.util.List;

/**
 * Event drag in a timeline widget whose inner action moves the grabbed item and the selected items
 * with it; the items that only move along (their other values stay) are kept beside them.
 */
public class ListSyncInteraction extends EventDragAction {

	private final TimelineWidget timelineWidget;
	private final List moveOnlyItems;

	public ListSyncInteraction(final TimelineWidget timelineWidget, final MouseDragInteraction dragHandler,
			final Object item, final List grabbedItems, final List moveOnlyItems, final boolean autoSelect) {
		super(dragHandler, item, grabbedItems, null, autoSelect, false);
		this.timelineWidget = timelineWidget;
		this.moveOnlyItems = moveOnlyItems;
	}

	public TimelineWidget getTimelineWidget() {
		return timelineWidget;
	}

	/**
	 * The items that the drag only moves.
	 */
	public List getMoveOnlyItems() {
		return Collections.unmodifiableList(moveOnlyItems);
	}
}
