/*
 * Draws a waveform as one-pixel-wide columns, each spanning a min/max pair read from an Envelope2
 * data source reached through the model. paint copies one channel's interleaved pairs into the
 * points buffer, converts them between curve types, and applies scale and offset. drawSegments
 * then turns each pair into a rectangle and fills them all in one colour. State is kept between
 * paints: points is reused while the view is frozen, and startIndex lets a later paint copy only
 * the pairs after where the last one stopped. Changes to layout, view range, value range or state
 * call reset, which restarts copying from zero.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsContext;

public class WaveformView extends AbstractWaveformView implements WaveformDisplay, WaveformDataConsumer {

    /**
     * Width last reported through getColumnCount. paint resets the source when the current width
     * no longer matches it.
     */
    private int cachedWidth = 0;
    /**
     * Two floats per column (min then max), reallocated only when too small for the data or the
     * width.
     */
    private float[] points;
    /**
     * Segment count seen at the last paint, or -1 while the source is enabled.
     */
    private int lastIndex = 0;
    /**
     * First pair the next paint copies and converts; pairs before it are kept from earlier paints.
     */
    private int startIndex = 0;

    public static WaveformView create(WaveformModel i) {
        WaveformView r = new WaveformView();
        r.initialize(i);
        r.finishCreation();
        assert AssertUtil.isValid(r.getState());
        return r;
    }

    protected WaveformView() {
    }


    protected final void initialize(WaveformModel i) {
        super.bindModel(i);
        initializeWaveform();
    }

    @Override
    protected void onAttached() {
        super.onAttached();
        // Only an Envelope2 data source is told about this view; other source types are left
        // alone.
        final Envelope2 listener = getListener();
        if (listener != null) {
            listener.setMode(this);
        }
    }

    @Override
    protected void onDetached() {
        final Envelope2 listener = getListener();
        if (listener != null) {
            listener.setTarget(this);
        }
        super.onDetached();
    }

    private Envelope2 getListener() {
        if (getModel().getDataSource() instanceof Envelope2 listener)
            return listener;
        return null;
    }

    @Override
    protected void paint(final GraphicsContext paint) {
        super.paint(paint);

        final Envelope2 listener = getListener();
        if (listener == null)
            return;

        int width = getWidth();

        if (cachedWidth != width) {
            // The width changed since getColumnCount last recorded it, so the source is reset.
            listener.reset();
        }
        WaveformModel info = getModel();


        // While the source is enabled, every paint recopies from zero. The -1 ensures the first
        // paint after it is disabled sees a changed count. When disabled, a new count also
        // restarts at zero, e.g. 120 after 100.
        if (listener.isEnabled()) {
            lastIndex = -1;
            startIndex = 0;
        } else {
            final int segmentCount = listener.getCount();
            if (segmentCount != lastIndex) {
                lastIndex = segmentCount;
                startIndex = 0;
            }
        }

        int n;

        // Fresh data is read unless the view is frozen and a buffer already exists. A frozen view
        // redraws the old buffer as it is.
        if (points == null || !isFrozen()) {

            float[] values = listener.getValues();
            n = listener.getSize();
            int stride = listener.getStride();

            assert Checks.verify(n <= values.length / 2);

            // Returns before any allocation when there is no data or the width is zero.
            if (n == 0 || width == 0)
                return;

            // Sized for whichever is larger, data or columns, e.g. n = 300 and width = 200 give
            // 600 floats.
            int neededSize = 2 * Math.max(n, width);

            if (points == null || points.length < neededSize) {
                points = new float[neededSize];
            }

            // source values are interleaved min/max pairs, stride pairs per segment
            for (int k = startIndex; k < n; k++) {
                // Source index for this channel's pair, e.g. channelIndex 1, stride 2, k 3 gives i
                // = 2 + 12 = 14, copied to j = 6.
                int i = channelIndex * 2 + k * 2 * stride;
                int j = 2 * k;
                assert Checks.verify(!Float.isNaN(values[i]));
                assert Checks.verify(!Float.isNaN(values[i + 1]));

                points[j] = values[i];
                points[j + 1] = values[i + 1];
            }

            // The target curve type defaults to LINEAR when the model's target is not a
            // CurveTarget. Conversion is skipped when the source and target types match.
            final CurveType src = info.getCurveType();
            CurveType dest = CurveType.LINEAR;
            if (info.getTarget() instanceof CurveTarget ci) {
                dest = ci.getCurveType();
            }

            if (src != dest) {
                // Starts at startIndex, because earlier pairs were already converted and scaled on
                // a previous paint.
                for (int i = 2 * startIndex; i < 2 * n; i++) {
                    points[i] = (float) PitchMath.convert(points[i], src, dest);

                }
            }

            float scale = (float) getValueScale();
            float add = (float) getValueOffset();

            // Applied in place, e.g. scale 2 and offset 0.5 turn 0.25 into 1.0.
            for (int i = 2 * startIndex; i < 2 * n; i++) {
                points[i] = scale * points[i] + add;
            }

        } else {
            // A frozen view draws every pair the buffer can hold.
            n = points.length / 2;
        }

        int startAt = 0;
        int leaveFreeLeft = 0;

        // With more pairs than columns, an enabled source shows the newest ones, e.g. n = 300,
        // width = 200 gives startAt = 100. With fewer pairs, the columns are right-aligned, e.g. n
        // = 150 leaves 50 pixels free on the left.
        if (n > width) {
            if (listener.isEnabled())
                startAt = n - width;
            n = width;
        } else if (n < width) {
            if (listener.isEnabled())
                leaveFreeLeft = width - n;
        }

        assert Checks.verify(n > 0);
        // Colour alpha is scaled by opacity. The pair start and count are doubled into float
        // indices.
        drawSegments(paint, getStyle().scaleAlpha((float) getOpacity()), points, startAt * 2, n * 2, leaveFreeLeft);

        // A disabled source resumes at the drawn count next time; an enabled one always restarts.
        startIndex = listener.isEnabled() ? 0 : n;
    }

    /**
     * Adds one 1-pixel rectangle per pair, starting at x = startWith, then fills them all with c.
     * s and l must be even and l at least 2.
     */
    private void drawSegments(final GraphicsContext g, final Color2 c, final float[] y, final int s, final int l, final int startWith) {
        assert Checks.verify(l > 1);
        assert Checks.verify(l % 2 == 0);
        assert Checks.verify(s % 2 == 0);

        final int len = s + l;

        final double h = getPlotHeight();
        final long m0 = getTopMargin();
        final long bm = getBottomMargin();
        double x = startWith;

        double last_top = MathUtil2.clamp(valueToScreenY(y[s]), 0.0, h);
        double last_bot = MathUtil2.clamp(valueToScreenY(y[s]), 0.0, h);
        // The minimum bar height is scaled by the context scale.
        double r1 = getModel().getMinimumBarHeight() * g.getScale();
        assert Checks.verify(x >= 0);

        assert Checks.verify(len <= y.length);
        // The centre line is clamped between the top margin and the plot height minus the bottom
        // margin, the same limits each pair uses.
        double last = MathUtil2.clamp(valueToScreenY(getCenterValue()), m0, (h - bm));
        boolean bc = isCenteredDisplay();

        for (int i = s; i < len; i += 2) {
            final float ta = y[i];
            final float tb = y[i + 1];

            double mn = MathUtil2.clamp(valueToScreenY(ta), m0, (h - bm));
            double mx = MathUtil2.clamp(valueToScreenY(tb), m0, (h - bm));

            assert Checks.verify(Double.isFinite(mn));
            assert Checks.verify(Double.isFinite(mx));

            // Pixel height of the bar. The min value maps to the larger screen y, as asserted
            // below.
            final double t = mn - mx;
            double bT = 0;
            // Pairs lying wholly above the vertical maximum or below the minimum get a third of
            // the minimum height, unless the display is centred.
            if (ta > getMaximum(Orientation.VERTICAL) || tb < getMinimum(Orientation.VERTICAL)) bT = 1;
            // segments outside the visible range get a smaller minimum height
            final double r = ((bT != 0) && !bc) ? r1 * 0.33 : r1;

            // Short bars grow evenly around their middle, e.g. mn 100, mx 99, r 3 gives mn 101, mx
            // 98.
            if (t < r) {
                double u = (r - t);
                mn = mn + u * 0.5;
                mx = mx - u * 0.5;
            }

            assert Checks.verify(mn > mx);

            final double min;
            final double max;

            // join with the previous segment so the bars stay connected
            if (i > s) {
                // Reaches toward the previous column so there are no gaps, e.g. previous mx 50, mn
                // 60 and current mx 20, mn 30 give a rectangle from 20 to 50.
                min = Math.min(mx, last_bot);
                max = Math.max(mn, last_top);

            } else {
                min = mx;
                max = mn;
            }

            // A centred bar always covers mid ± 1 and extends to the pair, e.g. mid 40, min 20,
            // max 30 gives a rectangle from 20 to 41.
            if (bc) {
                final double mid = last;
                final double ha = Math.max(mid + 1.0, max);
                final double hb = Math.min(mid - 1.0, min);
                if (ha != hb) {
                    g.rectangle(x, hb, 1.0, ha - hb);
                }

            } else {
                g.rectangle(x, min, 1.0, max - min);
            }

            // One pixel per pair. This pair's screen values are kept for joining the next column.
            x += 1.0;
            last_bot = mn;
            last_top = mx;

        }

        assert Checks.verify(x <= getWidth());

        // The colour is set once after all rectangles are added, so one fill paints the whole
        // waveform.
        g.setColor(c);
        g.fill();
    }

    @Override
    protected com.drarovan.base.geom.Size getMinimumSize() {
        return new com.drarovan.base.geom.Size(50L, 25L);
    }

    @Override
    protected com.drarovan.base.geom.Size getMaximumSize() {
        return new com.drarovan.base.geom.Size(Long.MAX_VALUE, Long.MAX_VALUE);
    }

    @Override
    protected com.drarovan.base.geom.Size getMinimumContentSize() {
        return new com.drarovan.base.geom.Size(50L, 25L);
    }

    @Override
    protected com.drarovan.base.geom.Size getMaximumContentSize() {
        return new com.drarovan.base.geom.Size(Long.MAX_VALUE, Long.MAX_VALUE);
    }

    public Color2 getStyle() {
        return getForegroundColor().resolve(this);
    }

    @Override
    public void onDataChanged() {
        requestRepaint();
    }

    @Override
    public int getColumnCount() {
        assert Checks.verify(hasValidLayout());

        // Records the width that paint later compares against to decide whether to reset the
        // source.
        cachedWidth = getWidth();
        return cachedWidth;
    }

    @Override
    protected void onLayoutChanged(boolean geometry) {
        super.onLayoutChanged(geometry);
        reset();
    }

    @Override
    protected void setViewStart(final double value) {
        super.setViewStart(value);

        reset();
    }

    @Override
    protected void setViewEnd(final double value) {
        super.setViewEnd(value);
        reset();
    }

    @Override
    protected void setValueMinimum(double value) {
        super.setValueMinimum(value);
        reset();
    }

    @Override
    protected void setValueMaximum(double value) {
        super.setValueMaximum(value);
        reset();
    }

    @Override
    public void applyState(TopLevelWidgetState snapshot) {
        super.applyState(snapshot);
        reset();
    }

    /**
     * Restarts copying at the first pair, so the next paint rebuilds the whole buffer with the new
     * mapping.
     */
    private void reset() {

        startIndex = 0;
        requestRepaint();
    }
}
