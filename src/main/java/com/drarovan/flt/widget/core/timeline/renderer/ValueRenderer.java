/*
 * Hit record that turns a breakpoint's raw value into a y coordinate using
 * EventListUtils.mapValue, the inherited threshold and the view metadata. computeOffset sends the
 * envelope path through the same mapping.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.Selectable;

import unnamed.Envelope5;
import unnamed.EventListUtils;
import unnamed.ModelSource;
import unnamed.ViewMetadata;

public class ValueRenderer extends AbstractTimelineHit {
    public ValueRenderer(final DoublePoint timeBarContent2, final double n, final Selectable abstractTimelineTool, final long m, final boolean note, final double parentWidth) {
        super(timeBarContent2, n, abstractTimelineTool, m, note, parentWidth);
    }

    public double computeY(final ViewMetadata onTheRight, final ModelSource y) {
        // rawValue supplies the value before mapping, and the view metadata goes to both calls.
        return EventListUtils.mapValue(this.rawValue(onTheRight, y), this.threshold, onTheRight);
    }

    @Override
    public double computeOffset(final Envelope5 n, final ModelSource breakpoint) {
        // The envelope must also be a ViewMetadata, or the cast throws ClassCastException.
        return this.computeY((ViewMetadata) n, breakpoint);
    }
}
