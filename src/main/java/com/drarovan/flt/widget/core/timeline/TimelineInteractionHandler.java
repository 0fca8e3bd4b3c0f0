package com.drarovan.flt.widget.core.timeline;

import unnamed.IndexedCollection;
import unnamed.ListChangeAdapter;

/**
 * Told of the items of a list a timeline widget shows: each item inserted or about to be removed
 * draws the widget anew.
 */
class TimelineInteractionHandler extends ListChangeAdapter {
    final AbstractTimelineWidget widget;

    TimelineInteractionHandler(final AbstractTimelineWidget widget) {
        this.widget = widget;
    }

    @Override
    protected void insertedItem(final IndexedCollection collection, final Object item, final int index) {
        widget.repaint();
    }

    @Override
    protected void aboutToRemoveItem(final IndexedCollection collection, final Object item, final int index) {
        widget.repaint();
    }
}
