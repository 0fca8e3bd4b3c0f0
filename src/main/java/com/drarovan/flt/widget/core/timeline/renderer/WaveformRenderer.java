/*
 * Paints audio waveforms on a timeline: for each column it reads min and max peak pairs from the
 * analyzed audio and draws the vertical span they cover. drawWaveform builds a renderer for one
 * view and calls drawChannels, which turns the tick range into sample positions and draws either
 * one stacked pass or one strip per channel, then optional selection markers. drawPeakBlock writes
 * pixels straight into a pixel surface, shading each row by how many peaks cover it, and falls
 * back to drawPeakLines with one rectangle per column when no surface is available.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.document.core.iface.Mixer2;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.PixelSurface;
import com.drarovan.samplefile.SampleFileRef;

import java.nio.IntBuffer;

import unnamed.AnalyzedAudio;
import unnamed.Checks;
import unnamed.Color2;
import unnamed.IndexMapper;
import unnamed.ScratchBuffer;
import unnamed.ScratchPool;
import unnamed.Target;

public class WaveformRenderer {

    /**
     * One pool serves all instances; drawChannel closes each borrowed buffer through
     * try-with-resources.
     */
    private static final ScratchPool scratchPool = new ScratchPool();

    public static ScratchBuffer borrowScratch() {
        return scratchPool.acquire();
    }

    /**
     * startTick and lengthTicks give the column range; originX is used as the top row of the
     * drawing area and height as its size.
     */
    protected final long startTick;
    protected final long originX;
    protected final int lengthTicks;
    protected final int height;
    protected Target laneContext;
    protected final ValueQuantizer laneSpec;
    protected final GraphicsContext graphics;
    protected final int channelCount;
    protected final boolean stacked;
    protected boolean mirrored;

    public static void drawWaveform(Target timeline, GraphicsContext renderer, int scrollX, int playHeadX, int worldWidth,
        int viewHeight, long marker, Mixer2 waveform, Color2[] fillColors, Color2[] outlineColors, double amplification,
        boolean drawAreaMarker) {
        // Scroll position becomes the start tick, play-head x the top row, world width the column
        // count and view height the area height, with four cells per column, separate strips, and
        // drawAreaMarker as mirrored, which turns on square-root scaling.
        new WaveformRenderer(timeline, renderer, null, 4, false,
            drawAreaMarker, scrollX, playHeadX, worldWidth, viewHeight).drawChannels(waveform, marker, fillColors,
                outlineColors, amplification);
    }

    public WaveformRenderer(Target laneContext, GraphicsContext graphics, ValueQuantizer laneSpec, int channelCount,
        boolean stacked, boolean mirrored, long startTick, long originX, int lengthTicks, int height) {
        this.laneContext = laneContext;
        this.graphics = graphics;
        this.laneSpec = laneSpec;
        this.channelCount = channelCount;
        this.stacked = stacked;
        this.mirrored = mirrored;
        this.startTick = startTick;
        this.originX = originX;
        this.lengthTicks = lengthTicks;
        this.height = height;
    }

    private void drawChannels(Mixer2 waveform, long marker, Color2[] fillColors, Color2[] outlineColors, double amplification) {
        if (waveform.getValue() == null) {
            return;
        }
        double samplesPerTick = waveform.getScale();
        // Example: startTick 960, lengthTicks 480, scale 44100 and marker 960 give sample
        // positions 44100 to 66150.
        double start = startTick * samplesPerTick / marker;
        double end = (startTick + lengthTicks) * samplesPerTick / marker;
        if (stacked) {
            // Index -1 makes xOffset use the first strip, whose width is then the whole height.
            drawChannel(waveform, -1, start, end, fillColors, outlineColors, amplification);
        }
        else {
            for (int channelIdx = 0; channelIdx < waveform.getChannelCount(); channelIdx++) {
                drawChannel(waveform, channelIdx, start, end, fillColors, outlineColors, amplification);
            }
        }
        if (Mixer2.DISABLED.getBoolValue()) {
            drawMarkers(waveform, startTick, lengthTicks, start, end);
        }
    }

    private void drawChannel(Mixer2 waveform, int channelIdx, double start, double end, Color2[] fillColors,
        Color2[] outlineColors, double amplification) {
        try (ScratchBuffer scratch = borrowScratch()) {
            // visibleRatio is samples per peak; 22050 samples over 480 columns of 4 cells give
            // about 11.48, so the mapper puts peak 10 at offset 114.8.
            double visibleRatio = (end - start) / (lengthTicks * channelCount);
            IndexMapper mapper = index -> index * visibleRatio;
            float[] peaks = readPeaks(waveform, lengthTicks, channelIdx, start, end, mapper, scratch);
            int waveformChannelCount = waveform.getChannelCount();
            assert Checks.check(outlineColors.length == 1 || outlineColors.length >= lengthTicks);
            assert Checks.check(fillColors.length == 1 || fillColors.length >= lengthTicks);
            // Strip placement uses the waveform's channel count while cells per column use this
            // renderer's channelCount.
            drawPeakBlock(laneContext, graphics, null, peaks, channelCount, fillColors, outlineColors, startTick,
                startTick + lengthTicks, xOffset(channelIdx, waveformChannelCount), channelWidth(waveformChannelCount),
                amplification, false, mirrored);
        }
    }

    public void drawMarkers(Mixer2 waveform, long flag, long component, double value, double max) {
        double x = originX;
        int v = height;
        if (waveform == null) {
            return;
        }
        int tickScale = waveform.getTickScale();
        // pos steps from start to end in scaled units, one step per column, and is divided by
        // 0x10000 and floored to the index checked for selection; with tickScale 0x10000 that
        // index is the whole sample position.
        double pos = value * tickScale;
        double endPos = max * tickScale;
        double inc = (endPos - pos) / component;
        for (long idx = flag; idx < flag + component; idx++) {
            double ddIdx = pos / 0x10000;
            int iIdx = (int) Math.floor(ddIdx);
            if (waveform.isIndexSelected(iIdx)) {
                // A selected index fills a one-pixel column at x idx, from originX down by height,
                // in translucent green.
                graphics.rect(idx, x, 1.0, v);
                graphics.setColor(Color2.GREEN.scaleAlpha(0.3f));
                graphics.fill();
            }
            pos += inc;
        }
    }

    protected final float[] readPeaks(Mixer2 waveform, double time, int index, double value, double max,
        IndexMapper mapper, ScratchBuffer scratch) {
        SampleFileRef audio = waveform.getSampleFile();
        assert Checks.holds(audio != null);
        // Columns times cells: 480 columns with 4 cells ask for 1920 peaks.
        int peakCount = (int) (time * channelCount);
        AnalyzedAudio analyzedAudio = (AnalyzedAudio) waveform.getValue();
        return analyzedAudio.getWaveformPeaks(audio, peakCount, mapper, index, value, max, scratch);
    }

    public static void drawPeakBlock(Target timeline, GraphicsContext renderer, boolean[] peaks, float[] values,
        int count, Color2[] colors, Color2[] outlineColors, long startIdx, long endIdx, long originX, int pixelWidth,
        double max, boolean nyquistLimited, boolean sqrtScale) {
        PixelSurface buffer = renderer.pixelSurface(startIdx, originX, (int) (endIdx - startIdx), pixelWidth);
        // Without a pixel surface the peaks go to drawPeakLines as rectangles; an empty surface is
        // finished unpainted.
        if (buffer == null) {
            drawPeakLines(timeline, renderer, values, count, colors, outlineColors, startIdx, endIdx, originX, pixelWidth,
                max);
            return;
        }
        if (buffer.getBounds().isEmpty()) {
            buffer.finish();
            return;
        }
        IntBuffer pixels = buffer.getPixels();
        int strideElements = buffer.getStride();
        // A count of zero still uses one cell, so one peak pair per column is read and pixelColors
        // has two entries.
        int cells = Math.max(1, count);
        long[] topPixel = new long[cells];
        long[] bottomPixel = new long[cells];
        int[] pixelColors = new int[cells + 1];
        IntRectangle bounds = buffer.getIntBounds();
        // lane is the column number from startIdx and advances on every path, skips included,
        // keeping it aligned with the mask, color and peak arrays.
        int lane = 0;
        for (long effectiveTick = startIdx; effectiveTick < endIdx; effectiveTick++) {
            if (peaks != null && !peaks[lane]) {
                lane++;
                continue;
            }
            Color2 fill = colors.length > 1 ? colors[lane] : colors[0];
            Color2 outline = outlineColors.length > 1 ? outlineColors[lane] : outlineColors[0];
            if (fill == null || outline == null) {
                lane++;
                continue;
            }
            if (!bounds.contains(effectiveTick, bounds.getY())) {
                lane++;
                continue;
            }
            // nyquistLimited paints the full block height; otherwise the range starts inverted,
            // bottom above top, so the min and max below shrink it to the span the peaks cover.
            long pixelStart = nyquistLimited ? originX : originX + pixelWidth;
            long pixelEnd = nyquistLimited ? originX + pixelWidth : originX;
            // pixelColors[i] is the color of a row covered by i cells, blended by interpolate from
            // fill toward outline by i / cells; with 4 cells a row under 2 peaks gets the 0.5
            // blend.
            for (int i = 0; i <= cells; i++) {
                int colorArgb = buffer.toArgb(fill.interpolate(outline, i / (float) cells));
                pixelColors[i] = colorArgb;
            }
            for (int idx = 0; idx < cells; idx++) {
                int event = cells * lane + idx;
                // values holds a min and max pair per cell per column, at index 2 * (cells * lane
                // + idx).
                double peakStart = values[event * 2] * max;
                double peakEnd = values[event * 2 + 1] * max;
                assert Checks.verify(peakEnd >= peakStart);
                // For example 0.25 becomes 0.5, lifting values below 1.
                if (sqrtScale) {
                    peakEnd = Math.signum(peakEnd) * Math.sqrt(Math.abs(peakEnd));
                    // The square-root scale keeps the sign: a negative value v becomes
                    // -sqrt(-v).
                    peakStart = Math.signum(peakStart) * Math.sqrt(Math.abs(peakStart));
                }
                // 1 maps to row originX, -1 to originX + pixelWidth and 0 to the middle; with
                // pixelWidth 40 and originX 100, peakEnd 0.5 lands on row 110 and peakStart -0.5
                // on 130.
                topPixel[idx] = (int) (originX + pixelWidth * (0.5 - 0.5 * peakEnd));
                bottomPixel[idx] = (int) (originX + pixelWidth * (0.5 - 0.5 * peakStart));
                if (!nyquistLimited) {
                    pixelStart = Math.min(pixelStart, topPixel[idx]);
                    pixelEnd = Math.max(pixelEnd, bottomPixel[idx]);
                }
            }
            pixelStart = Math.max(pixelStart, bounds.getY());
            pixelEnd = Math.min(pixelEnd, bounds.getMaxY() - 1);
            int pidx = buffer.pixelIndex(effectiveTick, pixelStart);
            for (long event = pixelStart; event <= pixelEnd; event++) {
                int overlaps = 0;
                for (int k = 0; k < cells; k++) {
                    if (event >= topPixel[k] && event <= bottomPixel[k]) {
                        overlaps++;
                    }
                }
                pixels.put(pidx, pixelColors[overlaps]);
                pidx += strideElements;
            }
            lane++;
        }
        buffer.flush();
        buffer.finish();
    }

    /**
     * Fallback for drawPeakBlock: each column gets one 1-wide rectangle over the union of its peak
     * spans, clamped to originX through originX + height - 1.
     */
    public static void drawPeakLines(Target timeline, GraphicsContext renderer, float[] peaks, int count,
        Color2[] colors, Color2[] outlineColors, long startIdx, long endIdx, long originX, int height,
        double scaling) {
        int j = 0;
        long drawX = startIdx;
        Color2 color = null;
        boolean perTick = false;
        // A single outline color is set once for all columns, several are used one per column, and
        // a null or empty array keeps the renderer's current color.
        if (outlineColors != null && outlineColors.length > 0) {
            perTick = outlineColors.length > 1;
            if (!perTick) {
                color = outlineColors[0];
            }
        }
        while (drawX < endIdx) {
            long pixelStart = originX + height;
            long pixelEnd = originX;
            if (perTick) {
                color = outlineColors[j];
            }
            if (color != null) {
                renderer.setColor(color);
            }
            for (int i = 0; i < count; i++) {
                int event = count * j + i;
                double peakStart = peaks[event * 2] * scaling;
                double peakEnd = peaks[event * 2 + 1] * scaling;
                assert Checks.verify(peakEnd >= peakStart);
                long left = (int) (originX + height * (0.5 - 0.5 * peakEnd));
                long right = (int) (originX + height * (0.5 - 0.5 * peakStart));
                pixelStart = Math.min(pixelStart, left);
                pixelEnd = Math.max(pixelEnd, right);
            }
            pixelStart = Math.max(pixelStart, originX);
            pixelEnd = Math.min(pixelEnd, originX + height - 1);
            renderer.rectLong(drawX, pixelStart, 1L, pixelEnd - pixelStart + 1);
            renderer.fill();
            j++;
            drawX = drawX + 1;
        }
    }

    int xOffset(int channelIdx, int channelCount) {
        int channel = stacked ? 0 : channelIdx;
        return (int) (originX + channel * (channelWidth(channelCount) + 3));
    }

    int channelWidth(int channelCount) {
        int count = stacked ? 1 : channelCount;
        // The height minus 3-pixel gaps is split with integer division: height 100 with 2 channels
        // gives (100 - 3) / 2 = 48, so xOffset starts strips at originX and originX + 51.
        return (height - (count - 1) * 3) / count;
    }

}
