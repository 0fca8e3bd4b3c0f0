package unnamed;

/**
 * How a clip's own time maps onto its content when the content loops: the content plays from the
 * play start, and once it reaches the loop end it goes on from the loop start, pass after pass.
 * Times given to it are measured from the clip's start.
 */
public class LoopMapping {
    private final double playStart;
    private final double loopStart;
    private final double loopLength;

    public LoopMapping(final double playStart, final double loopStart, final double loopLength) {
        this.playStart = playStart;
        this.loopStart = loopStart;
        this.loopLength = loopLength;
    }

    public double getPlayStart() {
        return playStart;
    }

    public double getLoopStart() {
        return loopStart;
    }

    public double getLoopLength() {
        return loopLength;
    }

    /**
     * The pass of the loop that the clip time falls in: 0 before the content first reaches the loop
     * end, then 1, 2 and so on. A time right on the end of a pass belongs to the pass that starts
     * there when atStart is set, else to the pass it ends.
     */
    public int cycleIndex(final double clipTime, final boolean atStart) {
        if (loopLength <= 0.0) {
            return 0;
        }
        final double intoLoop = playStart + clipTime - loopStart;
        if (intoLoop <= 0.0) {
            return 0;
        }
        final double passes = intoLoop / loopLength;
        final double whole = Math.floor(passes);
        return (int) (!atStart && whole == passes ? whole - 1 : whole);
    }

    /**
     * The content time that plays at the clip time, read as {@link #cycleIndex(double, boolean)}
     * reads a time on the end of a pass: the loop start when atStart is set, else the loop end.
     */
    public double toContentTime(final double clipTime, final boolean atStart) {
        final double contentTime = playStart + clipTime;
        if (loopLength <= 0.0 || contentTime <= loopStart) {
            return contentTime;
        }
        return loopStart + (contentTime - loopStart) - cycleIndex(clipTime, atStart) * loopLength;
    }
}
