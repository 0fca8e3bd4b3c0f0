package com.drarovan.flt.widget.core.timeline;

import unnamed.GridSettings;

/**
 * Halves the grid size (the half_grid_size action).
 */
public class HalfGridSizeHandler extends GridSettingsHandler {
    public HalfGridSizeHandler(final GridSettings grid) {
        super(grid);
    }

    @Override
    public void run() {
        grid.setGridSize(grid.getGridSize() / 2.0);
    }
}
