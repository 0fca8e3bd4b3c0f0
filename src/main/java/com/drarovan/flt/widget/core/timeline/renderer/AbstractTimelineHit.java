package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.Selectable;

import unnamed.Envelope5;
import unnamed.ModelSource;
import unnamed.ViewMetadata;

/**
 * A hit at a point of a timeline's value band: the point, the time it stands for, the renderer it
 * was made for, the height of the band, whether it is on a note, and the threshold values are
 * measured against. Subclasses turn a source's value in an envelope into a vertical offset.
 */
public abstract class AbstractTimelineHit {
    protected final DoublePoint point;
    protected final double time;
    protected final Selectable renderer;
    protected final long height;
    protected final boolean note;
    protected final double threshold;

    protected AbstractTimelineHit(final DoublePoint point, final double time, final Selectable renderer,
            final long height, final boolean note, final double threshold) {
        this.point = point;
        this.time = time;
        this.renderer = renderer;
        this.height = height;
        this.note = note;
        this.threshold = threshold;
    }

    /** The vertical offset of the source's value in the envelope. */
    public abstract double computeOffset(Envelope5 envelope, ModelSource source);

    /** The envelope's value where the source starts, before the view maps it. */
    protected double rawValue(final ViewMetadata metadata, final ModelSource source) {
        return metadata.getValueAt(source.getStart(), false);
    }
}
