package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.clipboard.module.ModuleGridInsertionPoint;

import unnamed.Action;
import unnamed.InsertionSource;
import unnamed.PlannedInsertion;

/**
 * The plan of a move of modules within their own grid by a shift of whole cells that collides with
 * no other module: running it moves them all by (dx, dy) as one undoable change.
 */
public class MoveWithinGridInsertion implements PlannedInsertion {
    private final InsertionSource source;
    private final ModuleGridInsertionPoint dest;
    private final int dx;
    private final int dy;

    public MoveWithinGridInsertion(final InsertionSource source, final ModuleGridInsertionPoint dest, final int dx,
                                   final int dy) {
        this.source = source;
        this.dest = dest;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public void run(final Action action) {
        dest.getContainer().moveModulesWithUndo((GridModule) source.getAnchor(), source.getItems(), dx, dy, action);
    }
}
