/*
 * Forwards each change notification from an observed indexed collection to its owner's
 * collectionChanged, passing no details of what changed.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CollectionChangeListener;
import unnamed.IndexedCollection;

class DeviceChangeListener extends CollectionChangeListener {

    final DeviceOwner owner;

    DeviceChangeListener(final DeviceOwner owner) {
        this.owner = owner;
    }

    @Override
    protected void onChanged(final IndexedCollection collection) {
        owner.collectionChanged();
    }

}
