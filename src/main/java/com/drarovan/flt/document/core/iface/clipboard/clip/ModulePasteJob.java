package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;
import com.drarovan.flt.document.core.iface.clipboard.module.ModuleInsertMode;
import com.drarovan.flt.document.core.master.device.GridModule;
import com.drarovan.flt.document.core.master.device.ModuleGridDevice;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.ModifierState;
import unnamed.ModuleItem;
import unnamed.PasteJob;
import unnamed.PluginSlot;
import unnamed.PortEndpoint;

/**
 * Adds the handler's module files to a module grid: at the point's cell, or, dropped on a port,
 * after the module that owns the port and wired to it.
 */
class ModulePasteJob extends PasteJob {
    final MediaFileInsertionHandler handler;
    final ModuleGridInsertionPoint point;
    final ModuleInsertMode mode;
    final ModifierState modifiers;

    /**
     * Grid, cell and port are read from the point when the job executes, not when it is built.
     */
    protected void execute(final Envelope as) {
        final ModuleGridDevice grid = point.getGrid();
        if (mode == ModuleInsertMode.INSERT_FOR_PORT && point.getPort() instanceof PortEndpoint) {
            final Object owner = ((PortEndpoint) point.getPort()).getOwner(GridModule.class);
            grid.bindAll((ModuleItem) owner, handler.paths, as);
        } else {
            grid.addStringsAt(handler.paths, point.getX(), point.getY(), as);
        }
    }

    ModulePasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 target, final int gestureId, final ModuleGridInsertionPoint point, final ModuleInsertMode mode, final ModifierState modifiers) {
        super(site, target, gestureId);
        this.handler = handler;
        this.point = point;
        this.mode = mode;
        this.modifiers = modifiers;
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
