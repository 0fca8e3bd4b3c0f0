package com.drarovan.flt.widget.core.timeline;

/**
 * The label of a grid rounding (grid_rounding.INDEX).
 */
public class GridRoundingFormatter extends ModeKeyFormatter {
    public GridRoundingFormatter() {
        super("grid_rounding.");
    }
}
