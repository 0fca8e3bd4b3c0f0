package unnamed;

/**
 * Maps a time on the timeline into the own time of a connector (a clip placed on the timeline):
 * the connector begins at its start, where its own time reads the curve value, and its own time
 * advances by the slope per unit of timeline time; a loop range of positive span folds every own
 * time past the loop's end back into the loop.
 */
public final class Interpolator {

    private Interpolator() {
    }

    /**
     * The connector's own time at the given timeline time.
     *
     * @param start the timeline time where the connector begins
     * @param slope the connector's own time per unit of timeline time
     * @param curve the connector's own time at its start
     * @param loopStart the start of the loop range, in the connector's own time
     * @param loopSpan the length of the loop range; 0 or less when the connector does not loop
     * @param time the timeline time to map
     */
    public static double mapTime(final double start, final double slope, final double curve, final double loopStart,
            final double loopSpan, final double time) {
        final double ownTime = curve + (time - start) * slope;
        final double loopEnd = loopStart + loopSpan;
        if (loopSpan > 0.0 && ownTime >= loopEnd) {
            // Past the loop's end the own time runs through the loop again and again: with a loop
            // from 1 to 3, own time 4.5 reads 2.5.
            return loopStart + (ownTime - loopStart) % loopSpan;
        }
        return ownTime;
    }
}
