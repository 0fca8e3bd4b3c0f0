/*
 * Runs against the grid settings handed to GridSettingsHandler, multiplying their size by two on
 * each call.
 */
package com.drarovan.flt.widget.core.timeline;

import unnamed.GridSettings;

/**
 * Doubles the grid size (the double_grid_size action).
 */
public class DoubleGridSizeHandler extends GridSettingsHandler {
    public DoubleGridSizeHandler(final GridSettings grid) {
        super(grid);
    }

    @Override
    public void run() {
        // Example: a size of 0.25 becomes 0.5.
        grid.setGridSize(grid.getGridSize() * 2.0);
    }
}
