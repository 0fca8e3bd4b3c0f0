/*
 * Draws a wavetable as curves at the positions held in a ValueGrid model. While the display is
 * attached, the wavetable is loaded by name through WavetableLoader; the callback sets it, and the
 * handle is released on detach or rename. In full-size mode, every wave is drawn once into a
 * cached bitmap behind the position curves.
 */
package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Size;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.PatternExtend;
import com.drarovan.graphics.PixelFormat;

public final class WavetableDisplay extends AbstractWavetableDisplay implements IWavetableDisplay
{

    public static WavetableDisplay create(final ValueGrid model)
    {
        final WavetableDisplay display = new WavetableDisplay();
        display.init(model);
        display.completeInit();
        assert Assertions.holds(display::checkInvariants);
        return display;
    }
    protected WavetableDisplay()
    {
    }

    protected final void init(final ValueGrid model)
    {
        super.initDisplay();
        setValueGrid(model);
    }

    @Override
    protected boolean hasCustomPaint()
    {
        return true;
    }

    @Override
    protected boolean supportsScaling()
    {
        return true;
    }

    @Override
    protected void setWavetableName(final String resourceName)
    {
        if (!resourceName.equals(wavetableName))
        {
            // The old handle must be released first, because attachWavetable asserts that no
            // handle is held.
            if (isAttached())
            {
                detachWavetable();
            }
            super.setWavetableName(resourceName);
            if (isAttached())
            {
                attachWavetable();
            }
        }
    }

    private void attachWavetable()
    {
        assert Checks.precondition(isAttached());
        assert Checks.precondition(wavetableHandle == null);

        // An empty name loads nothing and leaves the handle null, so detachWavetable later has
        // nothing to release.
        if (!wavetableName.isEmpty())
        {
            wavetableHandle = WavetableLoader.getInstance().load(wavetableName, new WavetableLoadCallback(this));
        }
    }

    private void detachWavetable()
    {
        if (wavetableHandle != null)
        {
            // The wavetable is cleared before its handle is unloaded, so the display stops using
            // it before the handle is given back.
            setWavetable((Wavetable)null);
            wavetableHandle.unload();
            wavetableHandle = null;
        }
    }

    /**
     * Snaps a position in [0, 1] to one of countOptions evenly spaced values. With 5 options, 0.5
     * gives floor(2.5) = 2 and 2 × 0.25 = 0.5; 1.0 gives 5 × 0.25 = 1.25, clamped to 1.0. Fewer
     * than two options leave the value unchanged.
     */
    public static double quantize(double value, int countOptions)
    {
        if (countOptions < 2)
        {
            return value;
        }
        double num = Math.floor(value * countOptions);
        return MathUtil2.clamp(num * (1.0 / (countOptions - 1)), 0.0, 1.0);
    }

    @Override
    protected void paint(final GraphicsContext g)
    {
        super.paint(g);

        final Wavetable wavetable = getWavetable();
        if (wavetable == null)
            return;

        final ValueGrid model = getValueGrid();

        final boolean drawBackgroundCenterLine = false;

        if (drawBackgroundCenterLine)
        {
            final long mH = getHeight() / 2;
            g.setColor(Color2.DARK_GRAY);
            g.moveTo(0.0, mH);
            g.lineTo(getWidth(), mH);
            g.endLayer();
        }

        g.setLineWidth(scale * g.getScale());
        Color2 myColor = g.resolveColor(getColorScheme().getColor(this));
        if (isShowFullSize())
        {
            ensureBitmap(g);
            // The bitmap is redrawn only when it is new or the colour differs from the one last
            // drawn; otherwise the cached image is just copied.
            if (lastPaint == null || !lastPaint.sameColor(myColor))
            {
                final GraphicsContext bg = cachedBitmap.getContext();
                bg.setOperator(PatternExtend.SOURCE);
                bg.rectangle(0, 0, getWidth(), getHeight());
                bg.setColorRgba(0.0, 0.0, 0.0, 0.0);
                bg.fill();
                bg.setOperator(PatternExtend.OVER);
                // The alpha factor falls as waves are added and is capped at 0.5. One wave gives
                // 2.0, capped to 0.5; 256 waves give about 2 × 0.047 = 0.095, so overlapping
                // curves stay readable.
                final Color2 bitmapColor = myColor.scaleAlpha((float)Math.min(0.5, 2.0 * Math.pow(wavetable.getWaveCount(), -0.55)));
                bg.setColor(bitmapColor);
                if (isReversed())
                {
                    drawPointGrid(bg, wavetable);
                }
                else
                {
                    drawCurves(bg, wavetable);
                }
                bg.flush();

                lastPaint = myColor;
            }
            cachedBitmap.paint(g, 0.0, 0.0);
        }

        if (model != null)
        {
            final int positions = model.getCount();
            for (int i = 0; i < positions; ++i)
            {
                // Each model row gives one curve, at its column 0 value clamped to [0, 1]. With
                // quantizing on, 0.6 among 5 waves becomes floor(3.0) × 0.25 = 0.75.
                float pos = model.getValueAt(i, 0);
                pos = MathUtil2.clampf(pos, 0.0F, 1.0F);
                if (isQuantized())
                {
                    pos = (float)quantize(pos, wavetable.getWaveCount());
                }
                g.setColor(myColor);
                if (isReversed())
                {
                    drawPoints(g, wavetable, pos);
                }
                else
                {
                    drawCurve(g, wavetable, pos);
                }
            }
        }
    }

    private void ensureBitmap(final GraphicsContext g)
    {
        // A new bitmap of the current size is made when none exists or the size differs, and
        // clearing lastPaint forces it to be drawn.
        if (cachedBitmap == null || cachedBitmap.getHeight() != getHeight() || cachedBitmap.getWidth() != getWidth())
        {
            releaseBitmap();
            cachedBitmap = g.createBitmap(getWidth(), getHeight(), PixelFormat.ARGB32);
            lastPaint = null;
        }
    }

    @Override
    public void setBounds(final long x, final long y, final long w, final long h)
    {
        // The cached bitmap is freed only on a real size change; a move alone keeps it.
        final boolean sizeChanged = getWidth() != w || getHeight() != h;
        if (sizeChanged)
            releaseBitmap();
        super.setBounds(x, y, w, h);
    }

    private boolean isReversed()
    {
        return false;
    }

    private void drawCurve(final GraphicsContext g, final Wavetable w, final float pos)
    {
        // A closed curve gets one extra point that wraps back to sample 0 through the modulo: 128
        // samples give 129 points, and the last repeats the first.
        final int positions = w.getSampleCount() + (openCurve ? 0 : 1);
        final int samples = positions;
        for (int i = 0; i < samples; ++i)
        {
            final DoublePoint point =
                linearPoint(i, samples, w.getSampleAt(pos, i % w.getSampleCount()), pos);
            g.addPoint(point);
        }
        g.endLayer();
    }

    private void drawCurves(final GraphicsContext g, final Wavetable w)
    {
        final int wavetables = w.getWaveCount();
        final int posOffset = openCurve ? 0 : 1;
        final int positions = w.getSampleCount();
        final int samples = positions + posOffset;
        for (int wi = 0; wi < wavetables; ++wi)
        {
            // Waves are spread evenly over positions 0 to 1, and a single wave sits at 0. With 5
            // waves the positions are 0, 0.25, 0.5, 0.75 and 1.
            float pos = wavetables == 1 ? 0 : wi / (wavetables - 1.0f);
            for (int i = 0; i < samples; ++i)
            {
                final DoublePoint point =
                    linearPoint(i, samples, w.getSample(wi, i % positions), pos);
                g.addPoint(point);
            }
            g.endLayer();
        }
    }

    private void drawPoints(final GraphicsContext g, final Wavetable w, final float pos)
    {
        final int points = w.getSampleCount();
        for (int i = 0; i < points; ++i)
        {
            final DoublePoint point = circularPoint(i, points, w.getSampleAt(pos, i), pos);
            g.addPoint(point);
        }
        g.closePath();
        g.endLayer();
    }

    private void drawPointGrid(final GraphicsContext g, final Wavetable w)
    {
        final int wavetables = w.getWaveCount();
        final int points = w.getSampleCount();
        for (int wi = 0; wi < wavetables; ++wi)
        {
            float pos = wi / (wavetables - 1.0f);
            for (int i = 0; i < points; ++i)
            {
                final DoublePoint point = circularPoint(i, points, w.getSample(wi, i), pos);
                g.addPoint(point);
            }
            g.closePath();
            g.endLayer();
        }
    }

    private DoublePoint linearPoint(final int i, final int samples, final float value,
                                        float pos)
    {
        final long mW = getWidth() / 2;
        final long mH = getHeight() / 2;
        final boolean sf = isShowFullSize();
        final double spreadW = sf ? 0.75 : 1;
        final double spreadHPos = sf ? 0.5 : 0;
        final double spreadHNeg = sf ? 0.25 : 0.5;
        final int jitter = sf ? -1 : 0;
        final double valueJitter = sf ? 0.125 : 0;
        // pt maps the sample index onto [-1, 1]. Outside full size, x spans the whole width and y
        // moves by half the half-height per unit of value. In full size, x spans 0.25 to 1.75
        // half-widths, shifted by -0.25 to +0.25 half-widths as pos goes from 0 to 1. In that mode
        // y also rises with pos and tilts with pt, which stacks the waves.
        float pt = i / (samples - 1.0f);
        pt = pt * 2 - 1;
        return new DoublePoint(mW + spreadW * pt * mW + (pos - 0.5) * mW * spreadHPos,
                                   mH - spreadHNeg * value * mH + (pos - 0.5) * mH * jitter +
                                       pt * valueJitter * mH);
    }

    private DoublePoint circularPoint(final int i, final int points, final float value,
                                          final float pos)
    {
        final long mH = getHeight() / 2;
        final long mW = getWidth() / 2;
        final double spreadHPos = 0.75;
        final double spreadHNeg = 0.55;
        final double heightFactor = 0.7;
        // The radius is 0.7 × the smaller half-size, grown by 55% of that per unit of value. The
        // centre moves by 0.75 × (pos − 0.5) half-sizes, right and up for pos above 0.5. The angle
        // runs from 0 at the first point to a full turn at the last.
        final double a = heightFactor * Math.min(mH, mW);

        final double t = (float)i / (points - 1) * Math.PI * 2;
        return new DoublePoint(mW + spreadHPos * mW * (pos - 0.5) + a * (1 + spreadHNeg * value) * Math.sin(t),
                                   mH - spreadHPos * mH * (pos - 0.5) - a * (1 + spreadHNeg * value) * Math.cos(t));
    }

    @Override
    protected void setSelected(boolean selected)
    {
        super.setSelected(selected);
        // Clearing lastPaint makes the next full-size paint redraw the bitmap even when the
        // resolved colour is unchanged.
        lastPaint = null;
        repaint();
    }

    @Override
    protected Size getMinimumSize()
    {
        return createSize(20, 10);
    }

    @Override
    protected Size getPreferredSize()
    {
        return createSize(50, 20);
    }

    @Override
    protected Size getMaximumSize()
    {
        return Size.unlimited();
    }

    @Override
    protected void onWavetableChanged(final Wavetable resourceName)
    {
        super.onWavetableChanged(resourceName);
        releaseBitmap();
        repaint();
    }

    @Override
    protected void setShowFullSize(final boolean showFullSize)
    {
        super.setShowFullSize(showFullSize);
        releaseBitmap();
        repaint();
    }

    @Override
    protected void onAttached(final ChangeEvent event)
    {
        super.onAttached(event);
        // Starts loading after the base class has handled attaching, since attachWavetable asserts
        // isAttached.
        attachWavetable();
        releaseBitmap();
    }

    @Override
    protected void onDetached()
    {
        detachWavetable();
        releaseBitmap();
        super.onDetached();
    }

    @Override
    protected void onActivate()
    {
        super.onActivate();
        // The listener and the usage are added as a pair here and removed as a pair on deactivate,
        // so these calls must stay balanced.
        if (source != null)
        {
            source.addListener(changeListener);
            source.getUsage().acquire();
        }

    }

    @Override
    protected void onDeactivate()
    {
        super.onDeactivate();
        if (source != null)
        {
            source.removeListener(changeListener);
            source.getUsage().release();
        }
    }

    private void releaseBitmap()
    {
        if (cachedBitmap != null)
        {
            cachedBitmap.dispose();
            cachedBitmap = null;
        }
    }

    @Override
    public String getTooltip()
    {
        final Wavetable wavetable = getWavetable();
        if (wavetable != null && !wavetable.getName().isBlank())
        {
            return wavetable.getName();
        }
        return super.getTooltip();
    }

    public void setScale(double scale)
    {
        this.scale = scale;
        repaint();
    }

    private void onChange(final ParameterChange change)
    {
        // Any change from the source just refreshes the display; the change itself is not
        // inspected.
        refresh();
    }

    private double scale = 1.0;

    private Bitmap cachedBitmap;

    /**
     * Non-null from a load request until detachWavetable unloads it.
     */
    private Unloadable wavetableHandle;

    /**
     * The colour last drawn into cachedBitmap; null marks the bitmap as needing a redraw.
     */
    private Color2 lastPaint;

    private ParameterValue changeListener = (change) -> onChange((ParameterChange)change);

}
