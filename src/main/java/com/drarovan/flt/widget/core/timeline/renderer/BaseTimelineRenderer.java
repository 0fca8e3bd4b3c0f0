/*
 * Abstract renderer that adds nothing of its own: its one constructor passes all nine arguments,
 * in the same order, to AbstractTimelineRenderer2, so subclasses such as EdgeHandleRenderer get
 * that superclass's state and drawing path.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.RenderSettings;
import com.drarovan.base.geom.Transform;

public abstract class BaseTimelineRenderer extends AbstractTimelineRenderer2 {
    /**
     * Arguments are forwarded unchanged, so their order must match the superclass constructor
     * exactly.
     */
    public BaseTimelineRenderer(final GraphicsContext g, final AbstractTimelineWidget abstractTimelineWidget, final ValueQuantizer timeAxis, final RenderSettings borderProvider, final Transform deviceColumn, final List trackColumn, final long startKey, final long customKey, final boolean enabled) {
        super(g, abstractTimelineWidget, timeAxis, borderProvider, deviceColumn, trackColumn, startKey, customKey, enabled);
    }
}
