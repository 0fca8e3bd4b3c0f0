package com.drarovan.flt.document.core.master.device;

/**
 * Operation queued on the project while one is pending: it binds a module dropped on a module
 * grid to a target module. The grid compares a new request with the pending one through these
 * values and drops a repeat.
 */
public class BindModuleOperation {
    private final ModuleGridDevice device;
    private final GridModule droppedModule;
    private final GridModule targetModule;

    public BindModuleOperation(final ModuleGridDevice device, final GridModule droppedModule, final GridModule targetModule) {
        this.device = device;
        this.droppedModule = droppedModule;
        this.targetModule = targetModule;
    }

    public ModuleGridDevice getDevice() {
        return this.device;
    }

    public GridModule getDroppedModule() {
        return this.droppedModule;
    }

    public GridModule getTargetModule() {
        return this.targetModule;
    }
}
