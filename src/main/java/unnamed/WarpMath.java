package unnamed;

/**
 * Maps between timeline time and the time of a clip's content. A clip starts on the timeline at
 * clipStart and plays its content from sourceStart; a looped clip repeats the content range of
 * loopLength from loopStart once playback reaches the loop's end.
 */
public final class WarpMath {
    private WarpMath() {
    }

    /**
     * The content time that plays at the timeline time.
     */
    public static double warpTime(final double clipStart, final double sourceStart, final boolean looped,
            final double loopStart, final double loopLength, final double time) {
        final double position = sourceStart + (time - clipStart);
        if (!looped || loopLength <= 0.0 || position < loopStart + loopLength) {
            return position;
        }
        return loopStart + (position - loopStart) % loopLength;
    }

    /**
     * How many times the loop has wrapped around when playback is offset past the clip's start.
     */
    public static int warpSteps(final double sourceStart, final double loopStart, final double loopLength,
            final double offset) {
        final double position = sourceStart + offset;
        if (loopLength <= 0.0 || position < loopStart + loopLength) {
            return 0;
        }
        return (int) Math.floor((position - loopStart) / loopLength);
    }

    /**
     * The timeline time at which the content time plays in the given pass of the loop.
     */
    public static double warpPosition(final double clipStart, final double sourceStart, final boolean looped,
            final double loopStart, final double loopLength, final int step, final double time) {
        final double position = clipStart + (time - sourceStart);
        if (!looped || step <= 0) {
            return position;
        }
        return position + step * loopLength;
    }

    /**
     * The timeline time at which the content time first plays.
     */
    public static double unwarpTime(final double clipStart, final double sourceStart, final boolean looped,
            final double loopStart, final double loopLength, final double time) {
        return warpPosition(clipStart, sourceStart, looped, loopStart, loopLength, 0, time);
    }

    /**
     * The x at which a warped clip's content starts for the given pass over the playback range:
     * startX moved back by the tempo map's offset and on by the passes already played, each the
     * range's length, both taken from beats to x through the map's scale at its tempo (beats per
     * minute, so a beat lasts 60 / tempo).
     */
    public static double computeOrigin(final double startTime, final double endTime, final double tempo,
            final double offset, final double scale, final int pass, final double startX) {
        final double beatLength = tempo > 0.0 ? 60.0 / tempo : 1.0;
        final double beats = pass * (endTime - startTime) - offset;
        return startX + beats * beatLength * scale;
    }
}
