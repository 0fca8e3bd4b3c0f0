package com.drarovan.flt.widget.core.timeline;

import unnamed.GridSettings;

/**
 * Steps the grid back to its previous subdivision, down to the first (the prev_grid_subdivision action).
 */
public class PrevGridSubdivisionHandler extends GridSettingsHandler {
    public PrevGridSubdivisionHandler(final GridSettings grid) {
        super(grid);
    }

    @Override
    public void run() {
        grid.setGridSubdivision(Math.max(1, grid.getGridSubdivision() - 1));
    }
}
