package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.interaction.AutomationCurveDragAction;

import java.util.List;

import unnamed.Breakpoint;
import unnamed.DragPoint;
import unnamed.NumericValue;
import unnamed.ModelSource;
import unnamed.Envelope5;

/**
 * Drag interaction for automation curves. It pairs an AutomationCurveDragAction with the grabbed
 * items.
 */
public class AutomationCurveDragWidget extends ListSyncInteraction {

	/**
	 * Creates a new Drag Action
	 *
	 * @param timelineWidget    the widget the interaction is taking place in
	 * @param dragPoint         Contains hints to what was grabbed
	 */
	public AutomationCurveDragWidget(
			final TimelineWidget timelineWidget,
			final Envelope5 dst,
			final ModelSource src,
			final NumericValue dstAccessor,
			final Breakpoint item,
			final List grabbedObjects,
			final List moveOnlyObjects,
			final DoublePoint coordOffset,
			final DragPoint dragPoint,
			final boolean fromIsThisWidget,
			final double lo,
			final double hi) {

		// The last argument is always false for automation drags. lo and hi are passed only to the
		// action.
		super(timelineWidget,
				new AutomationCurveDragAction(timelineWidget, dst, src, dstAccessor, coordOffset, dragPoint,
						fromIsThisWidget, lo, hi),
				item,
				grabbedObjects,
				moveOnlyObjects,
				false);
	}
}
