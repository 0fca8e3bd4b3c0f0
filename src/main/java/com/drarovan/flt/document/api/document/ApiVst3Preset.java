/*
 * Describes a VST3 preset by name, class id and subcategories, optionally with a bus mode, and
 * builds a plug-in device document from that description.
 */
package com.drarovan.flt.document.api.document;

import com.drarovan.base.io.FileHandle;
import com.drarovan.extension.api.project.mixer.PluginPreset;
import com.drarovan.extension.api.project.mixer.Vst3Device;
import com.drarovan.flt.device.DeviceId;
import com.drarovan.flt.device.InvalidDeviceIdException;
import com.drarovan.flt.document.core.master.device.PluginDeviceDocument;
import com.drarovan.flt.library.metadata.master.DeviceMetadata;

import java.io.IOException;

import unnamed.StringUtils;
import unnamed.Vst3BusMode;
import unnamed.Vst3PresetRef;

public class ApiVst3Preset extends ApiPluginPreset implements PluginPreset {
    public ApiVst3Preset(String presetName, byte[] classId, String subCategories) throws InvalidDeviceIdException {
        // The class id bytes become a string through StringUtils.fromBytes and are parsed into a
        // DeviceId; a parse failure escapes the constructor as InvalidDeviceIdException.
        super(Vst3PresetRef.create(presetName, DeviceId.parse(StringUtils.fromBytes(classId)), subCategories));
    }

    public ApiVst3Preset(String presetName, byte[] classId, String subCategories, Integer busMode) throws InvalidDeviceIdException {
        // A null busMode falls back to AUDIO_TO_AUDIO; any other value is mapped through
        // Vst3BusMode.fromValue.
        super(Vst3PresetRef.createWithBusMode(presetName, DeviceId.parse(StringUtils.fromBytes(classId)), subCategories, busMode != null ? Vst3BusMode.fromValue(busMode.intValue()) : Vst3BusMode.AUDIO_TO_AUDIO));
    }

    @Override
    public Vst3Device createDeviceInstance() throws IOException {
        PluginDeviceDocument document;
        try {
            // The document is built with a null FileHandle and null metadata, and an IOException
            // thrown here is rethrown as the cause of a fresh IOException.
            document = PluginDeviceDocument.fromDeviceData((Vst3PresetRef) getTarget(), (FileHandle) null, (DeviceMetadata) null);
        } catch (IOException e) {
            throw new IOException(e);
        }
        return wrap(document, ApiVst3PluginDevice.class);
    }
}
