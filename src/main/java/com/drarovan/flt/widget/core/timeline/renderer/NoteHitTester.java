package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.AutomationTarget;
import unnamed.DragPoint;

/**
 * Finds the note under a point while the widget runs it over its notes: the last note drawn whose
 * pixel span holds the point's x is the hit (later notes lie over earlier ones), with the time it
 * starts at.
 */
public class NoteHitTester extends SpanHitRenderer {
    private final DoublePoint point;
    private final DragPoint modifiers;
    private AutomationTarget item;
    private double time = Double.NaN;

    public NoteHitTester(final RenderContext renderContext, final DoublePoint point, final DragPoint modifiers) {
        super(renderContext);
        this.point = point;
        this.modifiers = modifiers;
    }

    public DoublePoint getPoint() {
        return point;
    }

    public DragPoint getModifiers() {
        return modifiers;
    }

    /** The note hit, or null. */
    public AutomationTarget getItem() {
        return item;
    }

    /** The note hit, as {@link #getItem}. */
    public Object getHitItem() {
        return item;
    }

    /** The time the hit note starts at, NaN without a hit. */
    public double getTime() {
        return time;
    }

    @Override
    protected void reset() {
        item = null;
        time = Double.NaN;
    }

    @Override
    protected void testSpan(final Object candidate, final double x, final double width, final double start,
        final double end) {
        if (candidate instanceof AutomationTarget && point.getX() >= x && point.getX() <= x + width) {
            item = (AutomationTarget) candidate;
            time = start;
        }
    }
}
