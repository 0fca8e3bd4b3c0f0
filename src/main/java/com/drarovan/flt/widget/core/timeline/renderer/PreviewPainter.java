/*
 * Replaces only the base event painter's box step, so that each box is filled with a dimmed
 * colour.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.ClipEvent;
import unnamed.Color2;

/**
 * The preview pass: each event's box is filled in the dimmed item colour, so what lies beneath
 * still shows.
 */
public class PreviewPainter extends EventPassPainter {

    public PreviewPainter(final GraphicsContext graphics, final AbstractTimelineWidget timeline, final double top,
            final double height, final Color2 color, final boolean focused, final boolean plays, final boolean first,
            final boolean odd, final List filters, final ValueQuantizer quantizer, final boolean quantized) {
        // Every argument goes to the base painter unchanged, and this class keeps no state of its
        // own.
        super(graphics, timeline, top, height, color, focused, plays, first, odd, filters, quantizer, quantized);
    }

    @Override
    protected void paintBox(final ClipEvent event, final double x, final double y, final double width,
            final double boxHeight, final Color2 boxColor) {
        // The two flags given to dimmedColor are fixed, so each box is dimmed the same way
        // whatever the painter's focused or plays setting.
        graphics.setColor(TimelineColors.dimmedColor(boxColor, true, false));
        graphics.fillRect(x, y, width, boxHeight);
    }
}
