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

    /**
     * Starts a segment of a clip that the painter paints: the segment (a Segment, null for the
     * stretch between segments) and the NumericParameterAccess whose bounds it is painted in. Typed
     * Object because neither type is in the build yet.
     */
    void beginSegment(Object segment, Object bounds);

    /** Ends the segment of a clip that the painter was painting. */
    void endSegment();

    /** Called once all is painted. */
    void finish();
}
