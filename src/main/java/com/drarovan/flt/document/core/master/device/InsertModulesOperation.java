package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * Operation queued on the project while one is pending: it inserts detached modules into a module
 * grid at a grid position. The grid compares a new request with the pending one through these
 * values and drops a repeat.
 */
public class InsertModulesOperation implements ModuleGridOperation {
    private final ModuleGridDevice device;
    private final int x;
    private final int y;
    private final Collection modules;

    public InsertModulesOperation(final ModuleGridDevice device, final int x, final int y, final Collection modules) {
        this.device = device;
        this.x = x;
        this.y = y;
        this.modules = modules;
    }

    public ModuleGridDevice getDevice() {
        return this.device;
    }

    public int getX() {
        return this.x;
    }

    public int getY() {
        return this.y;
    }

    public Collection getModules() {
        return this.modules;
    }
}
