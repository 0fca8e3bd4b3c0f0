package com.drarovan.flt.widget.core.timeline;

/**
 * The backend an {@link AbstractTimelineAdapter} answers each of its asX views with: a timeline
 * content, so it is the content, painter, item, target and model object the views name.
 */
public abstract class TimelineAdapter extends TimelineContentBase {
}
