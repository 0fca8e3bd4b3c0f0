/*
 * Draws a spectrum as a line, filled area, bars or dots. For widgets in a grouped state, it merges
 * the spectra of visible sibling graphs into one colored picture. While the widget is attached, a
 * model listener copies each new value array into it, and setValues then recomputes the area to
 * repaint. Painting maps each value to a point through plotSpectrum, which picks pitch-binned bars
 * or per-bin points, and drawSpectrum turns those points into path or rectangle calls on the
 * graphics context. The model is looked up from the state source on every use, and the plotting
 * paths expect one to be present and the values to be non-empty.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.base.geom.Rect;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.LineCap;
import com.drarovan.graphics.LineJoin;
import com.drarovan.graphics.TransformAware;
import java.util.List;

public class SpectrumGraphWidget extends SpectrumWidgetBase implements Resettable {

    /**
     * Clones the model's array so later writes by the model do not change the values this widget
     * holds; the casts expect every event to be a ChangeEvent from a SpectrumModel.
     */
    private ParameterValue listener = event -> {
        refreshValues(((SpectrumModel) ((ChangeEvent) event).getSource()).getValues().clone());
    };
    /**
     * Area last passed to invalidateRect, kept so the old area is repainted when the bounds move.
     */
    private Rect cachedBounds;

    /**
     * initialize sets up the widget and its curve handle before completeSetup; the layout check
     * runs only with assertions enabled.
     */
    public static SpectrumGraphWidget create(WidgetContext context) {
        SpectrumGraphWidget widget = new SpectrumGraphWidget();
        widget.initialize(context);
        widget.completeSetup();
        assert LayoutCheck.validate(widget.getLayout());
        return widget;
    }

    protected SpectrumGraphWidget() {}

    protected final void initialize(WidgetContext context) {
        super.setup(context);

        // Starts with empty arrays so paint returns early until the model delivers values.
        setData(new float[0], new float[0]);

        SpectrumModel model = getSpectrumModel();
        if (model != null) {
            // The curve handle is built from the model's lower and upper bounds; without a model
            // no handle is bound.
            KeyHandle handle = CurveFactory.create(getCurveKind(), model.getLowerBound(), model.getUpperBound());
            bindHandle(getCurveHandle(), handle);
        }
    }

    @Override
    protected void onAttach() {
        // Registration and updater start pair with removal and stop in onDetach, which does them
        // before calling the superclass, the reverse of this order.
        super.onAttach();

        SpectrumModel model = getSpectrumModel();
        if (model != null) {
            model.addListener(listener);
            model.getUpdater().start();
        }
    }

    @Override
    protected void onDetach() {
        SpectrumModel model = getSpectrumModel();
        if (model != null) {
            model.removeListener(listener);
            model.getUpdater().stop();
        }
        super.onDetach();
    }

    @Override
    protected void onIndexChanged(int itemIndex) {
        super.onIndexChanged(itemIndex);

        refreshLayout();
    }

    @Override
    protected void paint(GraphicsContext context) {
        super.paint(context);
        float[] values = getValues();
        // Null or empty values draw nothing beyond the superclass painting; this guard also
        // shields the plotters, which read values[0] and divide by the length.
        if (values == null || values.length == 0) return;

        Object state = getState();
        // Grouped states draw the merged spectrum with per-bin colors; otherwise null colors make
        // drawSpectrum use the color mode or the scheme color.
        if (state instanceof SpectrumState) {
            SpectrumState gstate = (SpectrumState) state;
            drawGroupedSpectrum(context, gstate);
        } else {
            drawSpectrum(context, values, (Color[]) null);
        }
    }

    /**
     * Sums each visible sibling's values bin by bin and mixes their colors weighted by value. For
     * one bin, values 0.2 and 0.6 with colors A and B give a height of 0.8 and a color of A scaled
     * by 0.2 plus B scaled by 0.6, which is then unpremultiplied.
     */
    private void drawGroupedSpectrum(GraphicsContext context, SpectrumState gstate) {
        List<SpectrumGraphWidget> graphItems = gstate.getChildren().stream()
                .filter(SpectrumGraphWidget.class::isInstance)
                .map(SpectrumGraphWidget.class::cast)
                .filter(SpectrumFilter::isVisible)
                .toList();

        // Only the first visible graph of the group paints the combined spectrum.
        if (graphItems.indexOf(this) != 0) return;

        // This widget is at index 0 here, so its own values set the bin count and fill the buffers
        // first; siblings with another length are skipped.
        float[] order = getValues();
        int count = order.length;
        float[] buffers = new float[count];
        Color[] blended = new Color[count];

        boolean start = true;
        for (SpectrumGraphWidget next : graphItems) {
            float[] nextValues = next.getValues();
            Color itemColor = next.getColorScheme().colorFor(next);

            if (!next.isActive()) {
                // Inactive graphs are made paler and more transparent before mixing, so they still
                // add height but weigh less in the color.
                itemColor = itemColor.desaturate(0.33f).scaleAlpha(0.66f);
            }

            itemColor = itemColor.blendOver(Color.BLACK);
            if (count != nextValues.length) continue;

            // The first matching graph assigns rather than adds, because blended starts as an
            // array of nulls.
            if (start) {
                for (int j = 0; j < count; j++) {
                    buffers[j] = nextValues[j];
                    blended[j] = itemColor.scale(nextValues[j]);
                }
                start = false;
            } else {
                for (int j = 0; j < count; j++) {
                    buffers[j] += nextValues[j];
                    blended[j] = blended[j].add(itemColor.scale(nextValues[j]));
                }
            }
        }

        float alpha = (float) gstate.getOpacity();
        float sat = (float) gstate.getSaturation();
        float bright = (float) gstate.getBrightness();

        // Opacity 1.0, saturation 1.0 and brightness 0.0 leave the color as it is, so those calls
        // are skipped; any other value adjusts every bin.
        for (int j = 0; j < count; j++) {
            Color unpremultiplied = blended[j].unpremultiply();
            if (alpha != 1.0f) unpremultiplied = unpremultiplied.scaleAlpha(alpha);
            if (sat != 1.0f || bright != 0.0f) {
                unpremultiplied = unpremultiplied.scaleHsv(0.0f, sat, bright);
            }
            blended[j] = unpremultiplied;
        }

        drawSpectrum(context, buffers, blended);
    }

    /**
     * Returns minus log base 2 of frequency/1000 times the octave range, or 0 when the range is 0.
     * With a range of 3, frequency 2000 gives -3, 500 gives +3 and 1000 gives 0.
     */
    private double frequencyToOctaves(double frequency) {
        double s = getOctaveRange();
        return s == 0.0 ? 0.0 : -Math.log(frequency * 0.001) * s / Math.log(2.0);
    }

    /**
     * Linear horizontal scales and the dot and bin styles use per-bin points; every other case
     * uses pitch bars. Because BINS always goes through plotPoints, the index it passes stays a
     * raw bin index within the colors array.
     */
    private void plotSpectrum(float[] values, SpectrumPlotter plotter) {
        CurveType scale = getScale(Orientation.HORIZONTAL);
        GraphStyle style = GraphStyle.fromValue(getStyle());

        boolean pitchBins = true;

        if (scale == CurveType.LINEAR || style == GraphStyle.DOTS || style == GraphStyle.BINS) {
            pitchBins = false;
        }

        if (pitchBins) {
            plotPitchBars(values, plotter);
        } else {
            plotPoints(values, plotter);
        }
    }

    private void plotPitchBars(float[] values, SpectrumPlotter plotter) {
        double sampleRate = getSpectrumModel().getSampleRate();
        // Half the truncated sample rate over the bin count: 48000 with 4096 values gives about
        // 5.86, so spacing is 6, while 48000 with 512 values gives 46.875 and spacing 1.
        float binSize = 0.5f * (int) sampleRate / values.length;

        int spacing = 1;
        if (binSize < 10) {
            spacing = 6;
        } else if (binSize < 20) {
            spacing = 3;
        } else if (binSize < 30) {
            spacing = 2;
        }

        float[] binned = PitchMath.binSpectrum(values, spacing, sampleRate, true);
        double pixelScale = 1.0 / getAxisSize(Orientation.VERTICAL);

        for (int j = 0; j < binned.length; j++) {
            // Index over spacing sets the x position on the pitch scale and the frequency whose
            // frequencyToOctaves term shifts y; pixelScale turns that term into vertical axis
            // units.
            double offset = (double) j / spacing;
            double localX = PitchMath.scaleValue(offset, CurveType.PITCH, getScale(Orientation.HORIZONTAL));
            double freq = PitchMath.toScale(getScale(Orientation.VERTICAL), binned[j]);
            double localY = magnitudeToY(freq);
            localY = localY + frequencyToOctaves(PitchMath.toFrequency(CurveFlag.SEMITONES, offset)) * pixelScale;
            plotter.accept(frequencyToX(localX), localY, j);
        }
    }

    private void plotPoints(float[] values, SpectrumPlotter plotter) {
        double sampleRate = getSpectrumModel().getSampleRate();
        // binWidth is sampleRate/(2*length): 48000 with 1024 values gives 23.4375 per bin, and bin
        // j sits at j times that.
        double binSize = 1.0 / (2 * values.length);
        double frequencyOffset = 1.0 / getAxisSize(Orientation.VERTICAL);
        double binWidth = sampleRate * binSize;
        double minFreq = 1e-08;
        double theshold = 1e-07;

        double nyquistFreq = sampleRate / 2.0;
        double _min = PitchMath.toScale(getScale(Orientation.HORIZONTAL), minFreq);
        double nyquistLocalX = frequencyToX(PitchMath.toScale(getScale(Orientation.HORIZONTAL), nyquistFreq));
        double minLocalX = frequencyToX(_min);

        double lastFreq = minLocalX;
        double lastY = values[0];
        double axis = lastFreq;

        for (int j = 0; j < values.length; j++) {
            double freq = binWidth * j;
            // Bin 0 has frequency 0, so the scale input is clamped to at least 1e-7; the unclamped
            // freq still feeds frequencyToOctaves.
            double localFreq = Math.max(theshold, freq);
            double localX = frequencyToX(PitchMath.toScale(getScale(Orientation.HORIZONTAL), localFreq));
            double localValue = values[j];

            boolean greaterThanAxis = false;

            // Bins less than a pixel apart are merged, keeping the peak value.
            if ((localX - lastFreq) <= 1.0) {
                // lastY carries the running peak across merged bins and is reset to the raw value
                // after each emitted point.
                localValue = lastY = Math.max(lastY, localValue);
                greaterThanAxis = true;
            }

            lastFreq = localX;
            localValue = PitchMath.toScale(getScale(Orientation.VERTICAL), localValue);
            double localY = magnitudeToY(localValue);
            double binPixelWidth = localX - axis;

            // A point is emitted only at least one pixel to the right of the last emitted point
            // (axis); merged runs are placed halfway into that gap, capped at the Nyquist
            // position.
            if (binPixelWidth >= 1.0) {
                localY = localY + frequencyToOctaves(freq) * frequencyOffset;
                double localScaledX;
                if (!greaterThanAxis) {
                    localScaledX = localX;
                } else {
                    localScaledX = Math.min(axis + binPixelWidth / 2.0, nyquistLocalX);
                }

                plotter.accept(localScaledX, localY, j);
                lastY = values[j];
                axis = localScaledX;
            }
        }
    }

    @Override
    public boolean isDrawable() {
        Object state = getState();
        if (state instanceof SpectrumState) return false;
        return super.isDrawable();
    }

    private void drawSpectrum(GraphicsContext context, float[] values, Color[] colors) {
        GraphStyle style = GraphStyle.fromValue(getStyle());
        if (style == GraphStyle.NONE) return;
        if (values == null) return;

        // Nothing is drawn without a SpectrumLayer child, which the rainbow transform also takes.
        SpectrumLayer layer = (SpectrumLayer) getChild(SpectrumLayer.class);
        if (layer == null) return;

        TransformAware transform = null;

        // Per-bin colors from the grouped path replace both the rainbow transform and the single
        // scheme color.
        if (colors == null) {
            ColorMode mode = getStateSource().getMode();
            if (mode == ColorMode.FREQUENCY_RAINBOW) {
                transform = RainbowFactory.createRainbow(context, layer, 0.0, getWidth());
                context.setTransform(transform);
            } else {
                context.setColor(getColorScheme().colorFor(this));
            }
        }

        // The insets give the horizontal limits. Vertical mapping uses the baseline as the top and
        // height minus top inset as the bottom, and zeroPoint is where a magnitude of 0 lands
        // between them.
        double leftPadding = getLeftInset();
        double rightPadding = getWidth() - getRightInset();
        double _topPadding = getBaseline();
        double _bottomPadding = getHeight() - getTopInset();
        double pitchAsset = magnitudeToY(PitchMath.toScale(getScale(Orientation.VERTICAL), 0.0));
        double zeroPoint = MathUtil.lerp(pitchAsset, _topPadding, _bottomPadding);
        // Truncated device scale, used as the pixel width of each bar and the side of each dot.
        int scale = (int) context.getScale();

        if (style == GraphStyle.LINE) {
            context.save();

            plotSpectrum(values, (x, y, index) -> {
                if (x < rightPadding) {
                    // Line points map down to height+2 instead of the bottom padding, the same
                    // mapping computeBounds uses for this style.
                    y = MathUtil.lerp(y, _topPadding, getHeight() + 2L);
                    context.lineTo(x, y);
                }
            });

            context.setLineWidth(1.0 * context.getScale());
            context.setLineCap(LineCap.BUTT);
            context.setLineJoin(LineJoin.BEVEL);
            context.endLayer();
            context.restore();
        } else if (style == GraphStyle.FILL) {
            // The path starts and ends on the zero line, so the filled shape closes along it.
            context.moveTo(leftPadding, zeroPoint);

            plotSpectrum(values, (x, y, index) -> {
                if (x < rightPadding) {
                    y = MathUtil.lerp(y, _topPadding, _bottomPadding);
                    context.lineTo(x, y);
                }
            });

            context.lineTo(rightPadding, zeroPoint);
            context.fill();
        } else if (style == GraphStyle.BINS) {
            plotSpectrum(values, (x, y, index) -> {
                if (x < leftPadding) return;
                if (x >= rightPadding) return;
                y =  MathUtil.lerp(y, _topPadding, _bottomPadding);
                // Each bar spans from its value to the zero line, drawn from the higher of the
                // two, and zero-height bars are skipped. With colors, each bar is filled at once
                // in its own color; without them, all bars are filled together at the end.
                double localHeight = Math.abs(y - zeroPoint);
                if (localHeight > 0.0) {
                    double localX = Math.floor(x);
                    double localY = Math.min(y, zeroPoint);
                    context.fillRect(localX, localY, scale, localHeight);
                    if (colors != null) {
                        context.setStrokeColor(colors[index]);
                        context.fill();
                    }
                }
            });

            if (colors == null) {
                context.fill();
            }
        } else if (style == GraphStyle.DOTS) {
            // Dots outside the horizontal insets or at or below the bottom padding are dropped;
            // the rest become scale-by-scale squares at the floored x and are filled together.
            plotSpectrum(values, (x, y, index) -> {
                if (x < leftPadding) return;
                if (x >= rightPadding) return;
                if (y >= _bottomPadding) return;

                y =  MathUtil.lerp(y, _topPadding, _bottomPadding);
                double localX = Math.floor(x);

                context.fillRect(localX, y, scale, scale);
            });

            context.fill();
        }

        // The transform exists only in rainbow mode without per-bin colors and is disposed once
        // drawing is done.
        if (transform != null) {
            transform.dispose();
        }
    }

    /**
     * Only the line style narrows the bounds, to the box around all plotted points grown by 4 on
     * each side and clipped to the widget. Extents start inverted, with the minimums at width and
     * height and the maximums at 0, so with no plotted points the differences go negative and
     * Math.max yields size 0.
     */
    private Rect computeBounds() {
        GraphStyle style = GraphStyle.fromValue(getStyle());
        float[] values = getValues();
        if (values == null || values.length <= 0) {
            return new Rect(0, 0, getWidth(), getHeight());
        }

        long[] extents;
        if (style == GraphStyle.LINE) {
            extents = new long[] { getWidth(), 0, getHeight(), 0 };
            plotSpectrum(values, (x, y, index) -> {
                y = MathUtil.lerp(y, getBaseline(), getHeight() + 2L);
                extents[0] = Math.min(extents[0], (long) x - 4L);
                extents[1] = Math.max(extents[1], (long) x + 4L);
                extents[2] = Math.min(extents[2], (long) y - 4L);
                extents[3] = Math.max(extents[3], (long) y + 4L);
            });

            return new Rect(0, 0, getWidth(), getHeight()).intersect(extents[0], extents[2], Math.max(0L, extents[1] - extents[0]), Math.max(0L, extents[3] - extents[2]));
        } else {
            return new Rect(0, 0, getWidth(), getHeight());
        }
    }

    /**
     * Invalidates the previous bounds and then the new ones, so both the area the curve left and
     * the area it now covers get repainted.
     */
    private void updateBounds() {
        if (cachedBounds != null) {
            invalidateRect(cachedBounds.getX(), cachedBounds.getY(), cachedBounds.getWidth(), cachedBounds.getHeight());
        }
        cachedBounds = computeBounds();
        if (cachedBounds != null) {
            invalidateRect(cachedBounds.getX(), cachedBounds.getY(), cachedBounds.getWidth(), cachedBounds.getHeight());
        }
    }

    /**
     * Null unless the state source currently holds a SpectrumModel; plotPitchBars and plotPoints
     * call it without a null check.
     */
    SpectrumModel getSpectrumModel() {
        DeviceStateHolder state = getStateSource().getState();
        if (state instanceof SpectrumModel) {
            return (SpectrumModel) state;
        }
        return null;
    }

    @Override
    protected void setValues(float[] values) {
        // Bounds are recomputed after the superclass stores the values, since computeBounds reads
        // them back through getValues.
        super.setValues(values);
        updateBounds();
    }
}
