/*
 * Marks a Vst2PluginDeviceDocument as a Vst2Device with no added behaviour; ApiVst2Preset wraps
 * the documents it builds into this class.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.mixer.Vst2Device;
import com.drarovan.flt.document.core.master.device.Vst2PluginDeviceDocument;

public class ApiVst2PluginDevice extends ApiPluginDevice implements Vst2Device {

    protected ApiVst2PluginDevice(Vst2PluginDeviceDocument target) {
        super(target);
    }
}
