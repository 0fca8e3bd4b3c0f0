/*
 * Reports the preset category names of the owner's preset search session to a string array
 * callback while a Device2 is connected. connectTo sends the current list and then listens to the
 * categories. Each change resends the full list immediately. disconnectFrom stops listening and
 * sends an empty array.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.ComponentSink;
import com.drarovan.flt.document.core.master.device.Device2;
import unnamed.ObserverBase;
import unnamed.ObserverContext;
import unnamed.ParameterValue;
import unnamed.Tagged3;

class DeviceProxyClosure3 extends ObserverBase<Device2> {
    final DeviceProxy owner;

    DeviceProxyClosure3(final DeviceProxy owner, final ObserverContext context, final StringArrayValueChangedCallback callback) {
        super(context, callback);
        this.owner = owner;
        // When the listener fires, it reads the owner's current target rather than a stored
        // device.
        mPresetCategoryListener = o -> {
            final Device2 device = owner.getTarget();
            sendValue(device);
        };
    }

    public final ParameterValue mPresetCategoryListener;

    @Override
    public void connectTo(final Device2 device) {
        sendValue(device);
        owner.mPresetSearchSession.getCategories().addDeviceListener(mPresetCategoryListener);
    }

    @Override
    public void disconnectFrom(final Device2 device) {
        owner.mPresetSearchSession.getCategories().removeDeviceListener(mPresetCategoryListener);
        queueCallback(() -> {
            ((StringArrayValueChangedCallback) mCallback)
                    .valueChanged(new String[0]);
        });

    }

    public void sendValue(final Device2 device) {
        final Tagged3 categories = owner.mPresetSearchSession.getCategories();
        final List<ComponentSink> componentSinks = categories.getItems();
        final int size = componentSinks.size();
        // The array holds one more entry than the item list: the default category's name comes
        // first, then the items in order. For example, items A and B give {default, A, B}.
        final String[] presetNames = new String[size + 1];
        presetNames[0] = categories.getDefault().getName();

        for (int i = 0; i < size; i++) {
            presetNames[i + 1] = componentSinks.get(i).getName();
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
}
