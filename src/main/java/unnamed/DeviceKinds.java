/*
 * Decides whether a file's contents are of a device-like kind: device, preset, modulator, plugin
 * or plugin preset contents, or the registry's default device contents.
 */
package unnamed;

import com.drarovan.base.io.FileHandle;

public class DeviceKinds {
    public static boolean isSupported(final FileHandle fileHandle) {
        // Takes the handle's contents and applies the same test to them.
        return isSupported(fileHandle.getContents());
    }

    public static boolean isSupported(final FileContents fileContents) {
        // The default device contents match by identity, not by type. The plugin kinds are judged
        // by PluginContents' own checks.
        return fileContents instanceof DeviceContents
                || fileContents == ContentsRegistry.getDefaultDeviceContents()
                || fileContents instanceof PresetContents
                || fileContents instanceof ModulatorContents
                || PluginContents.isPluginContents(fileContents)
                || PluginContents.isPluginPresetContents(fileContents);
    }
}
