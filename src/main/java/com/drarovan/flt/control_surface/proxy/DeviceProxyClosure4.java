/*
 * Reports the preset creator names of the owner's preset search session to a string array callback
 * while a Device2 is connected. connectTo sends the current list and then listens to the creators.
 * Every change resends the whole list at once, with no end-of-event batching. disconnectFrom stops
 * listening and sends an empty array.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

import java.util.List;

import unnamed.ComponentSink;
import com.drarovan.flt.document.core.master.device.Device2;
import unnamed.ObserverBase;
import unnamed.ObserverContext;
import unnamed.ParameterValue;
import unnamed.ResamplerHandle;

class DeviceProxyClosure4 extends ObserverBase<Device2> {
    final DeviceProxy owner;

    DeviceProxyClosure4(final DeviceProxy owner, final ObserverContext context, final StringArrayValueChangedCallback callback) {
        super(context, callback);
        this.owner = owner;
        // Each creator change re-reads the owner's current target and sends the full list.
        mPresetCreatorListener = o -> {
            final Device2 device = owner.getTarget();
            sendValue(device);
        };
    }

    public final ParameterValue mPresetCreatorListener;

    @Override
    public void connectTo(final Device2 device) {
        sendValue(device);
        owner.mPresetSearchSession.getCreators().addDeviceListener(mPresetCreatorListener);
    }

    @Override
    public void disconnectFrom(final Device2 device) {
        owner.mPresetSearchSession.getCreators().removeDeviceListener(mPresetCreatorListener);
        queueCallback(() -> {
            ((StringArrayValueChangedCallback) mCallback)
                    .valueChanged(new String[0]);
        });

    }

    public void sendValue(final Device2 device) {
        final ResamplerHandle categories = owner.mPresetSearchSession.getCreators();
        final List<ComponentSink> componentSinks = categories.getItems();
        final int size = componentSinks.size();
        // Index 0 holds the default creator's name and the items follow, shifted by one, so an
        // empty item list still yields a one-element array.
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
