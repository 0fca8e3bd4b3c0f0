package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.ViewBounds;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AutomationTypeRef;
import unnamed.Color2;
import unnamed.PathConnector;
import unnamed.RendererConfig;
import unnamed.InputState;
import com.drarovan.base.geom.Bounds;

/**
 * Draws loop segments only for ranges in the remote range that are not playing.
 */
public class LoopRenderer extends BaseRenderer {
    public LoopRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer, final InputState config, final Bounds bounds) {
        this(gc, widget, quantizer, config, bounds, null, null);
    }

    public LoopRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer, final InputState config, final Bounds bounds, final ValueHolder lane, final AutomationTypeRef remote_songs) {
        super(gc, widget, quantizer, config, bounds, lane, remote_songs, 0L, (long) widget.getLaneHeight());
    }

    @Override
    protected void drawItemDetails(final PathConnector connector, final GraphicsContext gc, final Color2 modulation_set, final double absolute_y, final double track_y, final double trackHeight, final double top, final double remoteTrackIndex, final double track_x, final double offset_x, final double inset_x, final double bounds_width, final boolean in_remote_range, final boolean plays, final boolean is_focused, final boolean odd, final double step_offset, final double START_STEP, final double SEP_STEP) {
        // Segments outside the remote range or currently playing are skipped entirely.
        if (!in_remote_range || plays) {
            return;
        }
        drawGridLines(gc, modulation_set, absolute_y, track_y, trackHeight, top, remoteTrackIndex, track_x, offset_x, inset_x, bounds_width, plays, step_offset, START_STEP, SEP_STEP);
    }
}
