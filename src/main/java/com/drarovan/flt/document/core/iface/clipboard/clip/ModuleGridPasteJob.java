package com.drarovan.flt.document.core.iface.clipboard.clip;

import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;

import unnamed.Callback;
import unnamed.Envelope;
import unnamed.InsertionPoint2;
import unnamed.PasteJob;
import unnamed.PluginSlot;

/**
 * Inserts one named item into a module grid at the insertion point's position; runs
 * asynchronously.
 */
class ModuleGridPasteJob extends PasteJob {
    final MediaFileInsertionHandler handler;
    final ModuleGridInsertionPoint point;
    final String name;

    /**
     * Grid and position are read from the point when the job executes, not when it is built.
     */
    protected void execute(final Envelope as) {
        point.getGrid().insert(point.getPosition(), name, as);
    }

    ModuleGridPasteJob(final MediaFileInsertionHandler handler, final PluginSlot site, InsertionPoint2 clipInsertionPoint, final int gestureId, final ModuleGridInsertionPoint point, final String name) {
        super(site, clipInsertionPoint, gestureId);
        this.handler = handler;
        this.point = point;
        this.name = name;
    }

    @Override
    public boolean isAsync() {
        return true;
    }

    @Override
    protected void run() {
        point.getGrid().insert(point.getPosition(), name);
    }

    @Override
    protected void execute(final Callback callback) {
        execute((Envelope) callback);
    }
}
