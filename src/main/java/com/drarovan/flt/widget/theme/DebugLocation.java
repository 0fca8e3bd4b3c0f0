package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ModelObject;

/**
 * A loop region style of a theme, as a model object the cue marker timeline style refers to from its
 * normal and selected loop region fields (described by {@link LoopRegionStyleType}).
 */
public class DebugLocation extends ModelObject {
    public DebugLocation() {
    }
}
