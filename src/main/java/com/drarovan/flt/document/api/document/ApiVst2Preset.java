/*
 * Describes a VST2 preset by name, uid and version, and builds a new plug-in device document from
 * that description.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.base.io.FileHandle;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.extension.api.project.mixer.PluginPreset;
import com.drarovan.extension.api.project.mixer.Vst2Device;
import com.drarovan.flt.document.core.master.device.Vst2PluginDeviceDocument;

import java.io.IOException;

import unnamed.Vst2PresetRef;

public class ApiVst2Preset extends ApiPluginPreset implements PluginPreset {
    public ApiVst2Preset(String presetName, int uid, int version) {
        super(Vst2PresetRef.create(presetName, uid, version));
    }
    
    @Override
    public Vst2Device createDeviceInstance() throws IOException {
        Vst2PluginDeviceDocument document;
        try {
            // The document is built with a null FileHandle, and a SerializationException is
            // rethrown as the cause of an IOException so callers handle one checked type.
            document = Vst2PluginDeviceDocument.fromPreset((Vst2PresetRef) getTarget(), (FileHandle) null);
        } catch (SerializationException e) {
            throw new IOException(e);
        }
        return wrap(document, ApiVst2PluginDevice.class);
    }
}
