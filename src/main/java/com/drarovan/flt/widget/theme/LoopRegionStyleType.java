package com.drarovan.flt.widget.theme;

import unnamed.ItemDescriptor;

/**
 * Describes the "loop_region_style" object ({@link DebugLocation}): the value type of the cue marker
 * timeline style's normal and selected loop region fields.
 */
public class LoopRegionStyleType extends ItemDescriptor {
    public static final LoopRegionStyleType INSTANCE = new LoopRegionStyleType();

    private LoopRegionStyleType() {
        super("loop_region_style", 25101);
    }

    @Override
    public Class getResourceClass() {
        return DebugLocation.class;
    }
}
