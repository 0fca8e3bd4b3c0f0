package com.drarovan.flt.document.core.master.device;

import java.util.Collection;

/**
 * Operation queued on the project while one is pending: it copies modules of a module grid;
 * module is the one that was dragged, local tells whether the copy stays in the same grid. The
 * grid compares a new request with the pending one through these values and drops a repeat.
 */
public class CopyModulesOperation {
    private final ModuleGridDevice device;
    private final GridModule module;
    private final Collection modules;
    private final boolean local;

    public CopyModulesOperation(final ModuleGridDevice device, final GridModule module, final Collection modules, final boolean local) {
        this.device = device;
        this.module = module;
        this.modules = modules;
        this.local = local;
    }

    public ModuleGridDevice getDevice() {
        return this.device;
    }

    public GridModule getModule() {
        return this.module;
    }

    public Collection getModules() {
        return this.modules;
    }

    public boolean isLocal() {
        return this.local;
    }
}
