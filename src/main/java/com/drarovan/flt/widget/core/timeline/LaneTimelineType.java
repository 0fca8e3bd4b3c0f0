package com.drarovan.flt.widget.core.timeline;

/**
 * Descriptor of clip timeline widgets that show one lane of an editor: a lane timeline is an
 * ArrangerClipTimeline, so its kind is that widget's kind under another name and id.
 */
public abstract class LaneTimelineType extends ClipHeaderSequenceWidget {
    protected LaneTimelineType(final String name, final int id) {
        super(name, id);
    }
}
