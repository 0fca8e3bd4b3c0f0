package com.drarovan.flt.document.core.master.device;

import unnamed.Action;
import unnamed.InsertionSource;
import unnamed.PlannedInsertion;
import unnamed.SelectionTarget;

/**
 * The plan of an insertion of detached items (new to every grid) into a module grid at a cell:
 * running it inserts them there as one undoable change.
 */
public class DetachedInsertion implements PlannedInsertion {
    private final InsertionSource source;
    private final ModuleGridDevice grid;
    private final int x;
    private final int y;
    /** What the source's prepare returned: when set, copies of the items are inserted and they stay detached. */
    private final boolean noAdjust;

    public DetachedInsertion(final InsertionSource source, final ModuleGridDevice grid, final int x, final int y,
                             final SelectionTarget selectionTarget, final boolean noAdjust) {
        this.source = source;
        this.grid = grid;
        this.x = x;
        this.y = y;
        this.noAdjust = noAdjust;
    }

    @Override
    public void run(final Action action) {
        grid.insertModulesWithUndo(source.getItems(), x, y, noAdjust, action);
    }
}
