package com.drarovan.flt.widget.core.timeline;

/**
 * The label of a slice mode (slice_mode.NAME).
 */
public class SliceModeLabels extends ModeKeyLabels {
    public SliceModeLabels() {
        super("slice_mode.");
    }
}
