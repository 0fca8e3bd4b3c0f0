package unnamed;

/**
 * Maps timeline positions into the local (content) time of an item that may loop.
 */
public final class PositionMath {
    private PositionMath() {
    }

    /**
     * The content time that plays at the given time: the item starts at startTime and plays its
     * content from playOffset; with its loop enabled, playback that reaches the loop's end goes on
     * at the loop's start. For example an item at 8 playing from 0 with a loop of 2..4 plays
     * content time 3 at the times 11 and 13. The index of the drawn item does not change the
     * mapping.
     */
    public static double toLocalTime(final double startTime, final double playOffset, final boolean loopEnabled,
                                     final double loopStart, final double loopLength, final int index,
                                     final double time) {
        final double local = playOffset + (time - startTime);
        final double loopEnd = loopStart + loopLength;
        if (!loopEnabled || loopLength <= 0.0 || local < loopEnd) {
            return local;
        }
        return loopStart + ((local - loopStart) % loopLength);
    }
}
