package com.drarovan.flt.widget.core.timeline;

import unnamed.IndexedCollection;
import unnamed.ListChangeAdapter;
import unnamed.Target;

/**
 * Told of each item coming to or leaving a list that a widget paints: the widget paints again.
 */
public class RepaintOnChange extends ListChangeAdapter<Object> {
    private final Target widget;

    public RepaintOnChange(final Target widget) {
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
