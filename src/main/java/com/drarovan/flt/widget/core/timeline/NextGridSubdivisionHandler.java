package com.drarovan.flt.widget.core.timeline;

import unnamed.GridSettings;

/**
 * Steps the grid to its next subdivision (the next_grid_subdivision action).
 */
public class NextGridSubdivisionHandler extends GridSettingsHandler {
    public NextGridSubdivisionHandler(final GridSettings grid) {
        super(grid);
    }

    @Override
    public void run() {
        grid.setGridSubdivision(grid.getGridSubdivision() + 1);
    }
}
