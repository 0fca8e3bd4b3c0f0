package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline item as its copies are made: {@link TimelineItemBase#copyToMutable()} hands back the
 * duplicate of an item as one.
 */
public abstract class MutableTimelineItem extends TimelineItemBase implements unnamed.PropertyHost2 {
    protected MutableTimelineItem() {
    }
}
