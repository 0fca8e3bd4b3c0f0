package com.drarovan.flt.document.core.master.device;

import unnamed.Action;
import unnamed.InsertionSource;
import unnamed.PlannedInsertion;
import unnamed.SelectionTarget;

/**
 * The plan of a transfer of modules from their grid (this one or another) into a grid, with the
 * anchor module placed at a cell: running it transfers them as one undoable change. A local
 * transfer (every one from another grid, or one whose source's prepare asked for it) copies the modules.
 */
public class TransferInsertion implements PlannedInsertion {
    private final InsertionSource source;
    private final ModuleGridDevice grid;
    private final int x;
    private final int y;
    private final ModuleGridDevice origin;
    private final boolean local;

    public TransferInsertion(final InsertionSource source, final ModuleGridDevice grid, final int x, final int y,
                             final SelectionTarget selectionTarget, final ModuleGridDevice origin,
                             final boolean local) {
        this.source = source;
        this.grid = grid;
        this.x = x;
        this.y = y;
        this.origin = origin;
        this.local = local;
    }

    @Override
    public void run(final Action action) {
        grid.transferModulesWithUndo(origin, (GridModule) source.getAnchor(), source.getItems(), x, y, local, action);
    }
}
