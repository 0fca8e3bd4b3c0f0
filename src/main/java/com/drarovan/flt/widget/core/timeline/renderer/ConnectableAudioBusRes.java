package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.RenderSettings;
import com.drarovan.base.geom.Transform;

/**
 * The right-side twin of EdgeHandleRenderer: the curve handle that a clip edit offers on the
 * event's right side. All constructor arguments go to the base class unchanged.
 */
public class ConnectableAudioBusRes extends EdgeHandleRenderer {
    public ConnectableAudioBusRes(final GraphicsContext g, final AbstractTimelineWidget abstractTimelineWidget, final ValueQuantizer timeAxis, final RenderSettings borderProvider, final Transform deviceColumn, final List trackColumn, final long startKey, final long customKey, final boolean enabled) {
        super(g, abstractTimelineWidget, timeAxis, borderProvider, deviceColumn, trackColumn, startKey, customKey, enabled);
    }

    @Override
    boolean isLeftSide() {
        return false;
    }
}
