package unnamed;

/**
 * Where a time of the arrangement falls in a looped clip: the clip starts at clipStart and lasts
 * length; its content plays from loopStart to loopEnd and starts again at loopStart each time it
 * reaches loopEnd (backwards, from loopEnd to loopStart, when the clip is reversed). Offsets
 * outside the clip count as its nearest end. Also the levels of fades in and out along their curves,
 * and their tracing on a {@link FadePainter}.
 */
public final class FadeMath {

    /** The curve a new fade starts with. */
    public static final CurveType DEFAULT_CURVE = CurveType.S_CURVE;

    private FadeMath() {
    }

    /**
     * The loop cycle (0 for the first pass through the content) that the offset from the clip's
     * start falls in.
     */
    public static int fadeIndex(final double length, final double loopStart, final double loopEnd, final double offset) {
        final double cycle = loopEnd - loopStart;
        if (cycle <= 0.0) {
            return 0;
        }
        return (int) Math.floor(clamp(offset, length) / cycle);
    }

    /**
     * The time in the clip's content that plays at the time of the arrangement.
     */
    public static double fadeTime(final double clipStart, final double length, final boolean reverse,
            final double loopStart, final double loopEnd, final double time) {
        final double offset = clamp(time - clipStart, length);
        final double cycle = loopEnd - loopStart;
        final double inCycle = cycle > 0.0 ? offset - Math.floor(offset / cycle) * cycle : offset;
        return reverse ? loopEnd - inCycle : loopStart + inCycle;
    }

    /**
     * The exponent of a fade curve for a shape ratio: 1 (the neutral ratio) gives 1, 0 gives 0,
     * larger ratios steeper curves.
     */
    public static double toSlope(final double ratio) {
        return Math.log(1.0 + Math.max(0.0, ratio)) / Math.log(2.0);
    }

    /**
     * The level (0 to 1) at x of a fade in that lasts length: the curve's shape raised to slope,
     * blended with the straight line by mix (1 is the full curve).
     */
    public static double fadeIn(final double x, final double length, final CurveType curve, final double mix,
            final double slope) {
        final double t = length <= 0.0 ? 1.0 : Math.max(0.0, Math.min(1.0, x / length));
        final double shaped;
        switch (curve) {
            case SLOPE:
                shaped = slope > 0.0 ? Math.pow(t, slope) : t;
                break;
            case S_CURVE:
                final double s = t * t * (3.0 - 2.0 * t);
                shaped = slope > 0.0 ? Math.pow(s, slope) : s;
                break;
            default:
                shaped = t;
                break;
        }
        return t + mix * (shaped - t);
    }

    /**
     * The level (0 to 1) at x of a fade out that lasts length: the fade in's curve run backwards.
     */
    public static double fadeOut(final double x, final double length, final CurveType curve, final double mix,
            final double slope) {
        return fadeIn(length - x, length, curve, mix, slope);
    }

    /**
     * Traces the event's fade in (from inStart to inEnd) and fade out (from outStart to outEnd) on
     * the painter, each along its curve, shape and slope, as far as they lie between min and max:
     * one point a unit of x, the silent level at y off and the full level at y on.
     */
    public static void paintFades(final FadePainter painter, final double min, final double max,
            final AudioEvent event, final double inStart, final double inEnd, final double outStart,
            final double outEnd, final CurveType inCurve, final CurveType outCurve, final double inMix,
            final double outMix, final double inSlope, final double outSlope, final double yOn,
            final double yOff) {
        final double from = Math.max(min, inStart);
        final double to = Math.min(max, inEnd);
        for (double x = from; x <= to; x += 1.0) {
            final double level = fadeIn(x - inStart, inEnd - inStart, inCurve, inMix, inSlope);
            lineOrMove(painter, x == from, x, yOff + level * (yOn - yOff));
        }
        final double outFrom = Math.max(min, outStart);
        final double outTo = Math.min(max, outEnd);
        for (double x = outFrom; x <= outTo; x += 1.0) {
            final double level = fadeOut(x - outStart, outEnd - outStart, outCurve, outMix, outSlope);
            lineOrMove(painter, x == outFrom, x, yOff + level * (yOn - yOff));
        }
    }

    private static void lineOrMove(final FadePainter painter, final boolean first, final double x, final double y) {
        if (first) {
            painter.moveTo(x, y);
        } else {
            painter.lineTo(x, y);
        }
    }

    private static double clamp(final double offset, final double length) {
        return Math.max(0.0, Math.min(offset, Math.max(0.0, length)));
    }
}
