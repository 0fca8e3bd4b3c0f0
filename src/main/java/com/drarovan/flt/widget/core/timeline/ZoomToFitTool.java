package com.drarovan.flt.widget.core.timeline;

import java.util.function.Consumer;

import com.drarovan.base.geom.Geometry;
import com.drarovan.base.geom.Viewport;

import unnamed.ActionEvent;
import unnamed.Checks;
import unnamed.ClipRange;
import unnamed.ConsumerBoundAction;
import unnamed.DragPoint;
import unnamed.Display2;
import unnamed.MathUtil2;
import unnamed.PointerInfo;
import unnamed.TimeSource;
import unnamed.TimeSources;
import unnamed.TransposeParameter;
import unnamed.ZoomHost;

public class ZoomToFitTool extends TimelineWidgetBase implements ZoomHost {
    /** The range of the clip the tool fits into view; null while there is none. */
    private ClipRange clipRange;
    /** The parameter the clip range is read for; null while there is none. */
    private TransposeParameter transposeParameter;

    protected ZoomToFitTool() {

    }

    public ClipRange getClipRange() {
        return clipRange;
    }

    public void setClipRange(final ClipRange clipRange) {
        this.clipRange = clipRange;
    }

    public TransposeParameter getTransposeParameter() {
        return transposeParameter;
    }

    public void setTransposeParameter(final TransposeParameter transposeParameter) {
        this.transposeParameter = transposeParameter;
    }

    /** The timeline the tool zooms. */
    public AbstractTimelineWidget2 getModel() {
        return getTimelineWidget();
    }

    /** The visible area of the timeline the tool zooms, in its pixels. */
    @Override
    public Viewport getViewport() {
        final AbstractTimelineWidget2 timeline = getTimelineWidget();
        return new Viewport(0.0, 0.0, timeline.getWidth(), timeline.getHeight());
    }

    /** The length of time the timeline's width spans at its zoom: its width in pixels over pixels per beat. */
    public double getRulerWidth() {
        return getViewport().getPixelWidth() / getModel().getPixelsPerBeat();
    }

    @Override
    protected ConsumerBoundAction createAction(final double x, final double y, final DragPoint position, final PointerInfo info) {
        // The action ignores its event and always runs zoomToFit().
        return new ConsumerBoundAction( Display2.localize("mouse.zoom_to_fit.desc") , (Consumer<ActionEvent>) (object)->{
            zoomToFit();
        });
    }

    /**
     * Does nothing when there is no clip range. Pads 2.5 on each side, then clamps to the min and
     * max time. For example, a clip from 4 to 12 becomes 1.5 to 14.5.
     */
    public void zoomToFit() {
        final ClipRange range = getClipRange();
        final TransposeParameter param = getTransposeParameter();
        if (range == null)
            return;

        // Pad the clip range on both sides before fitting it into view
        final double d = 2.5D;
        final double start = range.startOf(param) - d;
        final double end = range.endOf(param) + d;
        if (start < end)
            setVisibleRange(Math.max(getMinTime(), start), Math.min(getMaxTime(), end));
    }

    /**
     * Both bounds must lie within the min and max time, but this is checked only when assertions
     * are enabled. Zoom is pixel width divided by span, clamped to 8..16. For example, 800 px over
     * 10 units gives 80, which clamps to 16. If end equals start, the double division gives
     * Infinity rather than throwing.
     */
    public void setVisibleRange(final double start, final double end) {
        assert Checks.checkArgument(start >= getMinTime());
        assert Checks.checkArgument(end <= getMaxTime());
        final double x = end - start;
        final double k = getViewport().getPixelWidth() / x;
        final double zoom = MathUtil2.clamp( k , 8.0D , 16.0D);
        getClipRange();
        getModel().zoomParam().setDoubleValue( zoom );
        // Only end, not start, positions the viewport here.
        TimelineUtils.updateViewport(getContext(), end, getMinTime(), getMaxTime(), getRulerWidth());
    }


    @Override
    protected Geometry getGeometry() {
        return new Geometry(23L, getBounds());
    }

    @Override
    protected long getPreferredWidth() {
        return 75L;
    }

    @Override
    public TimeSource getTimeSource() {
        // Uses the system time source.
        return TimeSources.system();
    }
}
