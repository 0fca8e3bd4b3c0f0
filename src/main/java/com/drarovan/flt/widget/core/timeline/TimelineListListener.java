/*
 * Collection observer that rebuilds the header widget's sections on each insertion and each
 * removal callback. The item and index are passed along, but the update uses neither; every change
 * triggers a full updateSections.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.Res;

import unnamed.CollectionObserver;
import unnamed.IndexedCollection;

class TimelineListListener extends CollectionObserver {
    final TimelineHeaderWidget2 listener;

    TimelineListListener( final TimelineHeaderWidget2 listener , final boolean flag ) {

        // The flag is passed unchanged to the CollectionObserver base.
        super( flag );
        this.listener = listener;

    }

    protected void onInserted( final IndexedCollection collection , final Res handle, final int index ) {
        listener.updateSections();
    }

    protected void onRemoved( final IndexedCollection collection , final Res handle, final int index ) {
        listener.updateSections();
    }

    @Override
    protected void aboutToRemoveItem(final IndexedCollection collection, final Object public_item, final int index) {
        // The item is cast to Res before it is forwarded; an item of any other type makes this
        // throw ClassCastException.
        this.onRemoved( collection , (Res) public_item, index);
    }

    @Override
    protected void insertedItem(final IndexedCollection collection, final Object public_item, final int index) {
        // As with removal, the cast to Res comes first, and only then does the section rebuild
        // run.
        this.onInserted( collection , (Res) public_item , index);
    }
}
