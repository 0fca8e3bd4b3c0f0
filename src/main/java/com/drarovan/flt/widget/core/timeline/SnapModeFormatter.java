package com.drarovan.flt.widget.core.timeline;

/**
 * The label of a snap mode (snap_mode.INDEX).
 */
public class SnapModeFormatter extends ModeKeyFormatter {
    public SnapModeFormatter() {
        super("snap_mode.");
    }
}
