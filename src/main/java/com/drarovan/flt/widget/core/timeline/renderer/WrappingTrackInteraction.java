/*
 * Interaction wrapper around a ClipBlockRenderer that forwards press and drag to it. It also
 * records the curve source, bounds and zoom whose area contains the stored point, then notifies
 * listeners.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;

import unnamed.ButtonEventHandler;
import unnamed.CurveDragHandler;
import unnamed.CurveSource;
import unnamed.DragPoint;

public class WrappingTrackInteraction extends BaseTimelineRenderer2 implements CurveDragHandler {
    public WrappingTrackInteraction(final ClipBlockRenderer renderer, final DoublePoint doublePoint, final DragPoint dragPoint) {
        super(renderer, doublePoint, dragPoint);
    }
    
    @Override
    public void pressAt(final double press_x, final double press_y, final ButtonEventHandler alt) {
        ((ClipBlockRenderer)this.getHandler()).onPressDown(press_x, press_y, alt);
    }
    
    /**
     * dragTo forwards to onPressUp, not to a drag method.
     */
    @Override
    public void dragTo(final double drag_x, final double drag_y, final ButtonEventHandler alt) {
        ((ClipBlockRenderer)this.getHandler()).onPressUp(drag_x, drag_y, alt);
    }
    
    @Override
    public void updateCurve(final CurveSource curveSource, final double zoom, final boolean flag) {
        final ClipBlockRenderer renderer = (ClipBlockRenderer)this.getHandler();
        // Sources that do not contain the point leave the state untouched; each match overwrites
        // the previous one and notifies.
        if (renderer.contains(curveSource, zoom, this.getPoint())) {
            this.value = curveSource;
            this.bounds = renderer.computeBoundsOf(curveSource, zoom);
            this.zoom = zoom;
            this.notifyChanged();
        }
    }
}
