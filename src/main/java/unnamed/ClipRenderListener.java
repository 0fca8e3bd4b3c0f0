package unnamed;

public interface ClipRenderListener {
    boolean isAlwaysActive();

    // What the painter shows: muted and solo together show every connector, muted alone the
    // inactive ones, solo alone the active ones.
    boolean isMuted();

    boolean isSolo();

    /** Whether lanes are painted one by one (split) rather than all together in reverse. */
    boolean isSplit();

    /** Whether a split paint first paints the items that only the note filter accepts. */
    boolean hasSecondary();

    double getStartPhase();

    double getEndPhase();

    /** Whether the second, repeated pass is skipped. */
    boolean isDisabled();

    boolean canRepeat();

    /** Called before painting with the time range and the lowest and highest lane painted. */
    void setRange(double start, double end, int lowestLane, int highestLane);

    /** Ends the segment of a clip that the painter was painting. */
    void endSegment();

    /** Called once all is painted. */
    void finish();
}
