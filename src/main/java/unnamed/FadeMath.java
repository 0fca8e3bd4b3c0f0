package unnamed;

/**
 * Where a time of the arrangement falls in a looped clip: the clip starts at clipStart and lasts
 * length; its content plays from loopStart to loopEnd and starts again at loopStart each time it
 * reaches loopEnd (backwards, from loopEnd to loopStart, when the clip is reversed). Offsets
 * outside the clip count as its nearest end.
 */
public final class FadeMath {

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

    private static double clamp(final double offset, final double length) {
        return Math.max(0.0, Math.min(offset, Math.max(0.0, length)));
    }
}
