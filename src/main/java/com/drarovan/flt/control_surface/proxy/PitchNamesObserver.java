/*
 * Forwards the key and text of the pitch names in an indexed collection to an indexed string
 * callback, one call per item. Adding the observer, inserting items and changing items send each
 * item's current text. Removing the observer or removing items sends a null text for the item's
 * key, so the receiver can drop that name. Every call is wrapped in a Runnable and handed to
 * queueCallback, so delivery goes through the base class's queue rather than running inside the
 * collection notification.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.IndexedStringValueChangedCallback;

import java.util.List;

import unnamed.ActionRef;
import unnamed.IndexedCollection;
import unnamed.IndexedStringObserver;
import unnamed.PitchName;
import unnamed.PitchNamesSource;

class PitchNamesObserver extends IndexedStringObserver implements ActionRef {
    public PitchNamesObserver(PitchNamesSource pitchNames, IndexedStringValueChangedCallback callback) {
        super(pitchNames, callback);
    }

    private void sendPitchName(int key, final String text) {
        this.queueCallback(new Runnable() {
            public void run() {
                ((IndexedStringValueChangedCallback) PitchNamesObserver.this.mCallback).valueChanged(key, text);
            }
        });
    }

    public void addedAsListenerTo(IndexedCollection collection) {
        for (Object o : (List) collection.getValue()) {
            PitchName item = (PitchName) o;
            this.sendPitchName(item.getKey(), item.getText());
        }
    }

    public void aboutToRemoveAsListenerFrom(IndexedCollection collection) {
        for (Object o : (List) collection.getValue()) {
            PitchName item = (PitchName) o;
            this.sendPitchName(item.getKey(), (String) null);
        }
    }

    public void insertedItems(IndexedCollection collection, int index, int count) {
        // Visits count items starting at index; for example, index 3 and count 2 send items 3 and
        // 4.
        for (int i = index; i < index + count; ++i) {
            PitchName item = (PitchName) collection.get(i);
            this.sendPitchName(item.getKey(), item.getText());
        }
    }

    public void aboutToRemoveItems(IndexedCollection collection, int index, int count) {
        // Runs before removal, while the items can still be read for their keys.
        for (int i = index; i < index + count; ++i) {
            PitchName item = (PitchName) collection.get(i);
            this.sendPitchName(item.getKey(), (String) null);
        }
    }

    public void aboutToChangeItems(IndexedCollection collection, int index, int count) {
        // Names are sent once the items have changed.
    }

    public void changedItems(IndexedCollection collection, int index, int count) {
        for (int i = index; i < index + count; i++) {
            PitchName pitchName = (PitchName) collection.get(i);
            this.sendPitchName(pitchName.getKey(), pitchName.getText());
        }
    }
}
