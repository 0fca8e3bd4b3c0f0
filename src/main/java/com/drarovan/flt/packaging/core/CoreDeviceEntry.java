package com.drarovan.flt.packaging.core;

import java.util.UUID;

/**
 * One row of CoreDeviceRegistry: the fixed id of a built-in device, modulator or module, its
 * display name, its kind and its path inside the content package.
 */
public class CoreDeviceEntry {
    final UUID id;
    final String name;
    final CoreDeviceType type;
    final String path;
    final boolean hidden;

    CoreDeviceEntry(UUID id, String name, CoreDeviceType type, String path, boolean hidden) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.path = path;
        this.hidden = hidden;
    }

    public UUID getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public CoreDeviceType getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public boolean isHidden() {
        return hidden;
    }
}
