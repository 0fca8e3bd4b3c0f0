package com.drarovan.flt.widget.core.timeline;

/**
 * The label of a grid mode (grid_mode.INDEX).
 */
public class GridModeFormatter extends ModeKeyFormatter {
    public GridModeFormatter() {
        super("grid_mode.");
    }
}
