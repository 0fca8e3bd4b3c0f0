package com.drarovan.flt.widget.core.timeline;

import unnamed.IndexedCollection;
import unnamed.ListChangeAdapter;

/**
 * Told of each note coming to or leaving the note source of a channel's note rows: the rows are
 * drawn again.
 */
public class NoteRowsListener extends ListChangeAdapter<Object> {
    private final MidiNoteRowsWidget rows;

    public NoteRowsListener(final MidiNoteRowsWidget rows) {
        this.rows = rows;
    }

    @Override
    protected void insertedItem(final IndexedCollection collection, final Object item, final int index) {
        rows.invalidate();
    }

    @Override
    protected void aboutToRemoveItem(final IndexedCollection collection, final Object item, final int index) {
        rows.invalidate();
    }
}
