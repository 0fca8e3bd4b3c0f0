package com.drarovan.flt.widget.core.timeline;

import unnamed.IndexedCollection;
import unnamed.ListChangeAdapter;

/**
 * Told of each track coming to or leaving the project an arranger clip timeline shows: the
 * timeline shows its clips again.
 */
public class TrackListListener extends ListChangeAdapter<Object> {
    private final ArrangerClipTimeline timeline;

    public TrackListListener(final ArrangerClipTimeline timeline) {
        this.timeline = timeline;
    }

    @Override
    protected void insertedItem(final IndexedCollection collection, final Object item, final int index) {
        timeline.update();
    }

    @Override
    protected void aboutToRemoveItem(final IndexedCollection collection, final Object item, final int index) {
        timeline.update();
    }
}
