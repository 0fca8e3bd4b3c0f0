package com.drarovan.flt.document.core.master.device;

/**
 * Operation queued on the project while one is pending: it binds data (a string) to a module
 * dropped on a module grid. The grid compares a new request with the pending one through these
 * values and drops a repeat.
 */
public class BindDataOperation {
    private final ModuleGridDevice device;
    private final GridModule droppedModule;
    private final String data;

    public BindDataOperation(final ModuleGridDevice device, final GridModule droppedModule, final String data) {
        this.device = device;
        this.droppedModule = droppedModule;
        this.data = data;
    }

    public ModuleGridDevice getDevice() {
        return this.device;
    }

    public GridModule getDroppedModule() {
        return this.droppedModule;
    }

    public String getData() {
        return this.data;
    }
}
