package unnamed;

/**
 * Maps the local (content) time of a looping clip back to arranger time.
 */
public final class LoopTimeMapping {
    private LoopTimeMapping() {
    }

    /**
     * The arranger time at which the content time plays in the given pass of the loop: the clip
     * starts at clipStart and plays its content from playStart; each pass after the first (pass 0)
     * comes one loop length later. Without a loop, content past playStop is held at playStop. For
     * example a clip at 8 that plays from 0 with a loop of 2..4 plays content time 3 at 11 in pass
     * 0 and at 13 in pass 1.
     */
    public static double toGlobalTime(final double clipStart, final double playStart, final double playStop,
                                      final double loopStart, final double loopDuration, final int loopIteration,
                                      final double time) {
        if (loopDuration <= 0.0) {
            return clipStart + (Math.min(time, playStop) - playStart);
        }
        return clipStart + (time - playStart) + loopIteration * loopDuration;
    }
}
