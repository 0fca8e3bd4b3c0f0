/*
 * Reports the names of the owner's preset search results to a string array callback while a
 * Device2 is connected. connectTo sends the current list, then listens to the preset list and to
 * the category and creator filters of the owner's preset search session. Any change only marks the
 * names stale, and one end-of-event pass rebuilds and sends the whole list. disconnectFrom removes
 * those listeners and sends an empty array.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import com.drarovan.flt.document.core.master.device.Device2;
import unnamed.Display2;
import unnamed.IndexedCollection;
import unnamed.ListChangeAdapter;
import unnamed.ObserverBase;
import unnamed.ObserverContext;
import unnamed.ParameterValue;
import unnamed.PresetCollection;
import unnamed.PresetEntry;

class DeviceProxyClosure2 extends ObserverBase<Device2> {
    final DeviceProxy owner;

    DeviceProxyClosure2(final DeviceProxy owner, final ObserverContext context, final StringArrayValueChangedCallback callback) {
        super(context, callback);
        this.owner = owner;
    }

    /**
     * Every list notification, including being added or about to be removed as a listener, leads
     * to invalidatePresetNames. As a result, a burst of edits within one event produces a single
     * update.
     */
    public final ListChangeAdapter mPresetsListener = new ListChangeAdapter() {
        @Override
        public void addedAsListenerTo(final IndexedCollection list) {
            invalidatePresetNames();
        }

        @Override
        public void aboutToRemoveAsListenerFrom(final IndexedCollection list) {
            invalidatePresetNames();
        }

        @Override
        public void insertedItems(final IndexedCollection list, final int index, final int count) {
            invalidatePresetNames();
        }

        @Override
        public void changedItems(final IndexedCollection list, final int index, final int count) {
            invalidatePresetNames();
        }

        @Override
        public void aboutToRemoveItems(final IndexedCollection list, final int index, final int count) {
            invalidatePresetNames();
        }

        @Override
        protected void insertedItem(final IndexedCollection list, final Object object, final int index) {
            invalidatePresetNames();
        }

        @Override
        protected void aboutToRemoveItem(final IndexedCollection list, final Object o, final int i) {
            invalidatePresetNames();
        }
    };

    public final ParameterValue mPresetListener = o -> {
        invalidatePresetNames();
    };

    @Override
    public void connectTo(final Device2 device2) {
        sendValue(device2);

        // The current names go out before the listeners are attached, so the callback has a value
        // even if nothing changes later.
        owner.mPresetSearchSession.getPresets().addListener(mPresetsListener);
        owner.mPresetSearchSession.getCategories().addDeviceListener(mPresetListener);
        owner.mPresetSearchSession.getCreators().addDeviceListener(mPresetListener);
    }

    @Override
    public void disconnectFrom(final Device2 device) {
        owner.mPresetSearchSession.getPresets().removeListener(mPresetsListener);
        owner.mPresetSearchSession.getCategories().removeDeviceListener(mPresetListener);
        owner.mPresetSearchSession.getCreators().removeDeviceListener(mPresetListener);

        queueCallback(() -> {
            ((StringArrayValueChangedCallback) mCallback)
                    .valueChanged(new String[0]);
        });
    }

    public void sendValue(final Device2 device) {
        final PresetCollection presetCollection = owner.mPresetSearchSession.getPresets();
        // count() is narrowed to int, and names are read in list order, so index i of the array
        // matches preset i.
        final int size = (int) presetCollection.count();
        final String[] presetNames = new String[size];
        for (int i = 0; i < size; i++) {
            presetNames[i] = ((PresetEntry) presetCollection.get(i)).getName();
        }

        queueCallback(() -> {
            ((StringArrayValueChangedCallback) mCallback)
                    .valueChanged(presetNames);
        });
    }

    @Override
    public Class getObjectClass() {
        return (Device2.class);
    }

    /**
     * Set while an end-of-event validation is pending, so further invalidations in the same event
     * schedule nothing more.
     */
    private boolean mHasInvalidatedPresetNames;

    final void invalidatePresetNames() {
        if (!mHasInvalidatedPresetNames) {
            mHasInvalidatedPresetNames = true;

            final Display2 display = Display2.getInstance();
            // The flag is cleared only after validation runs, so invalidations fired during
            // validatePresetNames itself do not schedule another pass.
            display.runAtEndOfCurrentEvent(() -> {
                validatePresetNames();
                mHasInvalidatedPresetNames = false;
            });
        }
    }

    private void validatePresetNames() {
        // With no owner target, an empty array is sent instead of the search results, matching
        // what disconnectFrom reports.
        if (owner.getTarget() != null) {
            final PresetCollection presetCollection = owner.mPresetSearchSession.getPresets();
            final int size = (int) presetCollection.count();
            final String[] presetNames = new String[size];
            for (int i = 0; i < size; i++) {
                presetNames[i] = ((PresetEntry) presetCollection.get(i)).getName();
            }

            queueCallback(() -> {
                ((StringArrayValueChangedCallback) mCallback)
                        .valueChanged(presetNames);
            });

        } else {
            queueCallback(() -> {
                ((StringArrayValueChangedCallback) mCallback)
                        .valueChanged(new String[0]);
            });

        }
    }
}
