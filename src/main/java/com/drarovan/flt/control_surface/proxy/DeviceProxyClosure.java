/*
 * Reports the name of the modulation source shown by a TimelineEditor's display settings to a
 * string callback. connectTo stores the settings object, listens for source changes and sends the
 * current name at once. disconnectFrom must follow a connectTo, because it removes the listener
 * from the stored settings before clearing them. It then sends an empty name.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.flt.document.core.iface.TimelineEditor;

import unnamed.DisplaySettings;
import unnamed.EventArgs;
import unnamed.ModulationSource2;
import unnamed.ObserverBase;
import unnamed.ObserverContext;
import unnamed.ParameterValue;

class DeviceProxyClosure extends ObserverBase<TimelineEditor> {
    final DeviceProxy owner;
    DisplaySettings mDisplaySettings;

    DeviceProxyClosure(final DeviceProxy owner, final ObserverContext context, final StringValueChangedCallback callback) {
        super(context, callback);
        this.owner = owner;
    }

    public final ParameterValue mSourceListener = event -> {
        final ModulationSource2 modulationSource = (ModulationSource2) ((EventArgs) event).getValue();
        sendName(modulationSource);
    };

    @Override
    public void connectTo(final TimelineEditor timelineEditor) {
        mDisplaySettings = timelineEditor.getDisplaySettings();
        mDisplaySettings.addListener(mSourceListener);

        final ModulationSource2 nameSource = mDisplaySettings.getNameSource();
        sendName(nameSource);
    }

    @Override
    public void disconnectFrom(final TimelineEditor timelineEditor) {
        mDisplaySettings.removeListener(mSourceListener);
        mDisplaySettings = null;

        sendName(null);
    }

    @Override
    public Class getObjectClass() {
        return (TimelineEditor.class);
    }

    /**
     * A null source, as sent on disconnect, is reported as an empty string.
     */
    private void sendName(final ModulationSource2 source) {
        if (source != null) {
            sendValue(source.getName());
        } else {
            sendValue("");
        }
    }

    /**
     * The value is captured in the queued lambda, so later changes cannot alter what this callback
     * reports.
     */
    private void sendValue(String value) {
        queueCallback(() -> {
            ((StringValueChangedCallback) mCallback).valueChanged(value);
        });
    }
}
