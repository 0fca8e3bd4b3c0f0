package com.drarovan.flt.widget.core.timeline;

import unnamed.GridValue;
import unnamed.Target;

/**
 * What a ruler track shows: the grid value its marks follow, at the zoom of the ruler it was made
 * for.
 */
public class RulerContent extends Target {
    private final GridValue grid;
    private final double zoom;

    protected RulerContent(final GridValue grid, final double zoom) {
        this.grid = grid;
        this.zoom = zoom;
    }

    public static RulerContent create(final GridValue grid, final double zoom) {
        return new RulerContent(grid, zoom);
    }

    public GridValue getGrid() {
        return grid;
    }

    public double getZoom() {
        return zoom;
    }
}
