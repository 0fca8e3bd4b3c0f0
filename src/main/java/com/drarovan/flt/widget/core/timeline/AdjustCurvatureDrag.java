/*
 * Builds a curvature drag on an envelope: the drag action, an anchor marker and the marker list go
 * to ListSyncInteraction.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.renderer.AdjustAutomationCurvatureDragAction;

import java.util.List;

import unnamed.EvaluatorMarkerF;
import unnamed.Envelope5;

public class AdjustCurvatureDrag extends ListSyncInteraction
{

	public AdjustCurvatureDrag(TimelineWidget timelineBase, Envelope5 env, EvaluatorMarkerF selected,
							   List<EvaluatorMarkerF> otherSelectedToUpdate, DoublePoint start, double getIn)
	{
		// With no selected marker the first list entry becomes the anchor, so the list must then
		// be non-empty; the action is told whether a marker was selected.
		super(
				timelineBase,
				new AdjustAutomationCurvatureDragAction(timelineBase, env, start, getIn, selected != null),
				selected != null ? selected : otherSelectedToUpdate.get(0),
				otherSelectedToUpdate,
				otherSelectedToUpdate, false);

	}
}
