package com.drarovan.flt.widget.core.timeline;

import java.util.List;

import unnamed.ActionBase2;
import unnamed.DragEvent;
import unnamed.DragPoint;
import unnamed.Target;
import unnamed.WidgetTree;

/**
 * The drag a selection-button press on a note editor's channel header starts: each channel row the
 * pointer is pressed on or passes over is selected in the header's channel selection model, and
 * the rows are told their new state.
 */
public class HeaderSelectionDrag extends ActionBase2 {
	private final TimelineHeaderWidget2 header;

	public HeaderSelectionDrag(final TimelineHeaderWidget2 header) {
		this.header = header;
	}

	@Override
	protected void onStart(final DragPoint dragPoint) {
		selectAt(getPressX(), getPressY());
	}

	@Override
	public void onDrag(final DragEvent dragEvent) {
		selectAt(dragEvent.getX(), dragEvent.getY());
	}

	/** Selects the channel of the row under the point, given in the header's coordinates. */
	private void selectAt(final double x, final double y) {
		for (final ChannelTimelineWidget row : (List<ChannelTimelineWidget>) WidgetTree.findDescendants(header, ChannelTimelineWidget.class)) {
			double rowX = x;
			double rowY = y;
			for (Target parent = row.getParentWidget(); parent != null && parent != header; parent = parent.getParentWidget()) {
				rowX -= parent.getX();
				rowY -= parent.getY();
			}
			if (row.containsPoint(rowX, rowY)) {
				header.getModel().setSelected(row.getSubject(), true);
				header.updateSections();
			}
		}
	}
}
