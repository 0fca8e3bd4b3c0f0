package com.drarovan.flt.widget.core.timeline;

import unnamed.GridSettings;

/**
 * The handler a grid action runs: it changes the grid settings it was made for.
 */
public abstract class GridSettingsHandler implements Runnable {
    protected final GridSettings grid;

    protected GridSettingsHandler(final GridSettings grid) {
        this.grid = grid;
    }
}
