package unnamed;

/**
 * Maps arranger times into the local (content) time of a clip that may play a loop.
 */
public final class ClipTimeMath {

    private ClipTimeMath() {
    }

    /**
     * The content time that plays at the arranger time. The time is first kept within the clip
     * (clipStart .. clipStart + clipDuration) and moved by the reference's offset; playback starts
     * at playStart in the content and, once it reaches the loop's end, goes on at the loop's start.
     * A loop with no length is no loop. For example a clip at 8 that plays from 0 with a loop of
     * 2..4 plays content time 3 at the arranger times 11 and 13.
     */
    public static double toLocalTime(final double clipStart, final double clipDuration, final double playStart,
                                     final double loopStart, final double loopDuration, final double offset,
                                     final double time) {
        final double inClip = Math.max(0.0, Math.min(clipDuration, time - clipStart)) + offset;
        final double local = playStart + inClip;
        final double loopEnd = loopStart + loopDuration;
        if (loopDuration <= 0.0 || local < loopEnd) {
            return local;
        }
        return MathUtil.roundToResolution(loopStart + ((local - loopStart) % loopDuration));
    }
}
