package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * Operation queued on the project while one is pending: it moves modules from another module grid
 * (the origin) into a module grid by a grid offset; module is the one that was dragged. The grid
 * compares a new request with the pending one through these values and drops a repeat.
 */
public class TransferModulesOperation {
    private final ModuleGridDevice device;
    private final int x;
    private final int y;
    private final ModuleGridDevice origin;
    private final GridModule module;
    private final Collection modules;

    public TransferModulesOperation(final ModuleGridDevice device, final int x, final int y, final ModuleGridDevice origin, final GridModule module, final Collection modules) {
        this.device = device;
        this.x = x;
        this.y = y;
        this.origin = origin;
        this.module = module;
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

    public ModuleGridDevice getOrigin() {
        return this.origin;
    }

    public GridModule getModule() {
        return this.module;
    }

    public Collection getModules() {
        return this.modules;
    }
}
