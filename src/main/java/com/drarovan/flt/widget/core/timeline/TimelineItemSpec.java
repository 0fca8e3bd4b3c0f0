package com.drarovan.flt.widget.core.timeline;

import unnamed.BaseTrackState;
import unnamed.IWidgetState;
import unnamed.ModelObjectSpec;
import unnamed.MuteableWidgetState;
import unnamed.TrackItemState;
import unnamed.WidgetState;

/**
 * The kind of the timeline items ({@link TimelineItem}): an item and each copy of it share this one
 * kind, as {@link AbstractTimelineBase} hands it out for each of its state and spec getters.
 */
public class TimelineItemSpec extends TrackTimelineWidget2 implements BaseTrackState, TimelineInternalsState,
	EnvelopeState, TrackItemState, WidgetState, MuteableWidgetState, IWidgetState, ModelObjectSpec
{
	public static final TimelineItemSpec INSTANCE = new TimelineItemSpec();

	private TimelineItemSpec()
	{
		super("timeline_item_spec", 24981);
	}

	@Override
	public Class getInstanceClass()
	{
		return TimelineItem.class;
	}
}
