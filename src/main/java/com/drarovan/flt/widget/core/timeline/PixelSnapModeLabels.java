package com.drarovan.flt.widget.core.timeline;

/**
 * The label of a pixel snap mode (pixel_snap_mode.NAME).
 */
public class PixelSnapModeLabels extends ModeKeyLabels {
    public PixelSnapModeLabels() {
        super("pixel_snap_mode.");
    }
}
