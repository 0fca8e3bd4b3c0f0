package com.drarovan.flt.widget.core.timeline;

/**
 * The kind of the arranger's timeline elements ({@link AbstractTimelineElement}, whose copies are
 * {@link DuplicationSessionElement}s): an element and each copy of it share this one kind, as
 * {@link AbstractTimelineElement#getRelation()} hands it out. An element is an
 * ArrangerClipTimeline, so its kind is that widget's kind under another name and id.
 */
public class Rel extends ClipHeaderSequenceWidget implements ClipWidgetType, TimelineWidgetType {
    public static final Rel order = new Rel();

    private Rel() {
        super("rel", 24505);
    }

    @Override
    public Class getInstanceClass() {
        return DuplicationSessionElement.class;
    }
}
