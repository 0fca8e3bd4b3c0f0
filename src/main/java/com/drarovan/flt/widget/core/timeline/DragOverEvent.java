package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.DocumentNode;

import unnamed.ChangeListener;
import unnamed.ChildItem;
import unnamed.ChildPosition;

/**
 * Told of the tracks added to, removed from or replaced in the content of the track group an
 * arrangement timeline shows: each change has the timeline sync its clip lanes with the content.
 */
public class DragOverEvent implements ChangeListener {
    private final ArrangementTimeline timeline;
    private final Object root;

    public DragOverEvent(final ArrangementTimeline timeline, final Object root) {
        this.timeline = timeline;
        this.root = root;
    }

    /** The root of the document the track group belongs to. */
    public Object getRoot() {
        return root;
    }

    @Override
    public void onAdded(final DocumentNode item) {
        timeline.syncSequence();
    }

    @Override
    public void onRemoved(final DocumentNode item) {
        timeline.syncSequence();
    }

    @Override
    public void onReplaced(final ChildItem oldItem, final ChildItem newItem, final ChildPosition index) {
        timeline.syncSequence();
    }
}
