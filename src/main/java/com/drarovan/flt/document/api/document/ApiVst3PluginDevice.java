/*
 * Presents a PluginDeviceDocument as a Vst3Device with no added behaviour; ApiVst3Preset wraps the
 * documents it builds into this class.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.extension.api.project.mixer.Vst3Device;
import com.drarovan.flt.document.core.master.device.PluginDeviceDocument;

public class ApiVst3PluginDevice extends ApiPluginDevice implements Vst3Device {

    protected ApiVst3PluginDevice(PluginDeviceDocument document) {
        super(document);
    }
}
