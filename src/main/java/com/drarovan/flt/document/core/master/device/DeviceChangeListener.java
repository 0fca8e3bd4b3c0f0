package com.drarovan.flt.document.core.master.device;

import unnamed.CollectionListener;
import unnamed.IndexedCollection;

/**
 * Forwards every change of the watched collection to its owner and drops the collection argument,
 * so the owner must work out for itself what changed.
 */
class DeviceChangeListener extends CollectionListener {

    final DeviceOwner owner;

    DeviceChangeListener(final DeviceOwner owner) {
        this.owner = owner;
    }

    @Override
    protected void onChanged(final IndexedCollection collection) {
        owner.collectionChanged();
    }

}
