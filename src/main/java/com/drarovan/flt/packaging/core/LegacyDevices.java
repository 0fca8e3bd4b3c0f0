package com.drarovan.flt.packaging.core;

import java.util.UUID;

/**
 * The built-in devices kept only so that old documents still load: those that
 * {@link CoreDeviceRegistry} registers as hidden.
 */
public final class LegacyDevices {
    private LegacyDevices() {
    }

    public static boolean isLegacy(UUID deviceId) {
        final CoreDeviceEntry entry = CoreDeviceRegistry.getEntry(deviceId);
        return entry != null && entry.isHidden();
    }
}
