/*
 * Vertical ruler for note transpose values that paints a key strip and zooms to fit the transpose
 * values in its clip content. A click or double-click runs zoomToFit(), which measures the clip's
 * values over all time through fitTranspose(). fitTranspose() pads the result and passes the range
 * to applyRange(), which sets the zoom factor and scroll position. The shown range is bounded by
 * the transpose expression's minimum and maximum.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsContext;

import java.util.function.Consumer;

import unnamed.SourceLocator;
import unnamed.ClipContent;
import unnamed.RangeMeasurer;
import unnamed.TransposeZoomView;
import unnamed.ClickHandler;
import unnamed.Display2;
import unnamed.ConsumerBoundAction;
import unnamed.ActionEvent;
import unnamed.Checks;
import unnamed.Unit2;
import unnamed.ClickState;
import unnamed.TrackItemRef;
import unnamed.AcceptAllFilter2;
import unnamed.ViewportModel;
import unnamed.MathUtil2;
import unnamed.NoteExpressions;

public class TransposeZoomWidget extends VerticalRulerWidget implements TransposeZoomView {

    public static TransposeZoomWidget create(ClipContent clipContent, SourceLocator sourceLocator, ViewportModel viewport, boolean enabled) {
        TransposeZoomWidget transposeZoomWidget = new TransposeZoomWidget();
        transposeZoomWidget.initFrom(clipContent, sourceLocator, viewport, enabled);
        transposeZoomWidget.finishInit();
        assert Checks.holds(transposeZoomWidget.checkState());

        return transposeZoomWidget;
    }

    protected TransposeZoomWidget() {
    }

    protected final void initFrom(ClipContent clipContent, SourceLocator sourceLocator, ViewportModel viewport, boolean enabled) {
        super.initRuler(sourceLocator, viewport, clipContent, enabled);
        this.setClipContent(clipContent);
        this.setTrackRef((TrackItemRef) this.getLaneSource().getTrackItem());
        this.setZoomEnabled(true);
    }

    @Override
    protected Size getPreferredSize() {
        return new Size(this.scaled(23L), this.getHeight());
    }

    @Override
    protected long getDefaultWidth() {
        return 75L;
    }

    @Override
    protected void paint(GraphicsContext graphicsContext) {
        // A narrow ruler paints one key in twelve: a width above scaled(13) gives step 1,
        // otherwise step 12.
        int keyStep = this.getWidth() > this.scaled(13L) ? 1 : 12;
        this.paintKeys(graphicsContext, this.getKeyBounds(), this.getMinimum(), keyStep, true, this.getLaneSource().getTrack().getColor(this), 0);
    }

    @Override
    protected ConsumerBoundAction getDoubleClickAction(double x, double y, Unit2 modifiers, ClickState clickState) {
        return new ConsumerBoundAction(Display2.localize("mouse.zoom_to_fit.desc"), (Consumer<ActionEvent>) event -> this.zoomToFit());
    }

    @Override
    protected ClickHandler getClickHandler(double x, double y, Unit2 modifiers) {
        // A single click also zooms to fit, so both click kinds give the same result.
        return () -> this.zoomToFit();
    }

    /** The lowest transpose value the ruler shows: the transpose expression's minimum. */
    public double getMinimum() {
        return NoteExpressions.transposeExpression().getMinimum();
    }

    /** The highest transpose value the ruler shows: the transpose expression's maximum. */
    public double getMaximum() {
        return NoteExpressions.transposeExpression().getMaximum();
    }

    /** The lowest value a range shown in the ruler may start at: {@link #getMinimum()}. */
    public double getLowerBound() {
        return this.getMinimum();
    }

    /** The highest value a range shown in the ruler may end at: {@link #getMaximum()}. */
    public double getUpperBound() {
        return this.getMaximum();
    }

    public void zoomToFit() {
        // Passes the widest finite doubles so that no transpose value is left out by its time.
        this.fitTranspose(-Double.MAX_VALUE, Double.MAX_VALUE);
    }

    public void fitTranspose(double from, double to) {
        ClipContent clipContent = this.getClipContent();
        if (clipContent != null) {
            double low = this.getMinimum();
            double high = this.getMaximum();
            // The bounds are truncated to int for the measurer, so a fractional minimum such as
            // -48.5 becomes -48.
            RangeMeasurer measurer = new RangeMeasurer(clipContent.isMuted(), (int) low, (int) high);
            clipContent.collectValues(null, measurer, "transpose", from, to, AcceptAllFilter2.getInstance());
            // Pad the measured range by three on each side.
            double measuredLow = measurer.getMinValue() - 3.0;
            double measuredHigh = measurer.getMaxValue() + 3.0;
            // After padding, low stays below high unless the measured maximum is at least 6 below
            // the measured minimum. Values 2 to 7 pad to -1 and 10, which are clipped to the
            // ruler's bounds and applied without view clamping. The other case falls back to the
            // full bounds with view clamping.
            if (measuredLow < measuredHigh) {
                low = Math.max(low, measuredLow);
                high = Math.min(high, measuredHigh);
                this.applyRange(low, high, false);
            } else {
                this.applyRange(low, high, true);
            }
        }

    }

    public void applyRange(double low, double high, boolean clampToView) {
        assert Checks.isTrue(low >= this.getMinimum());

        assert Checks.isTrue(high <= this.getMaximum());

        // The span counts both end values: low -1 and high 10 give 12. With a view 200 high the
        // zoom becomes 200 / 12, about 16.7. A single value, span 1, would give 200, which is
        // clamped to 100.
        double span = high + 1.0D - low;
        double viewHeight = (double) this.getViewport().getHeight();
        this.setZoom(MathUtil2.clamp(viewHeight / span, 1.0D, 100.0D));
        double position;
        // With clampToView the target is the visible start plus half the view height in units,
        // capped at high. Otherwise it is half a unit past high.
        if (clampToView) {
            position = Math.min(high, this.getScrollModel().getVisibleRange().getStart() + viewHeight / this.pixelsPerUnit / 2.0D);
        } else {
            position = high + 0.5D;
        }

        // The extent is never smaller than the view height or the minimum extent.
        long extent = (long) Math.max(viewHeight, (double) this.getMinimumExtent());
        this.scrollTo(TimelineUtils.toTimelinePosition(this.getAxis(), extent, position, 0));
    }
}
