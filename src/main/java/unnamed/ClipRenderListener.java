package unnamed;

/**
 * A painter of clips. Its implementers paint different things under one shape of call, so the
 * types of the event bounds (B), the event's clip (C), the cursor (K), the lane content (L), its
 * grid (G) and its playback context (P) are the implementer's.
 */
public interface ClipRenderListener<B, C, K, L, G, P> extends NoteDrag {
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

    /** A painter is enabled while it is not disabled. */
    @Override
    default boolean isEnabled() {
        return !isDisabled();
    }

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

    /**
     * Called for each event of a clip that is painted: the event's bounds, its clip, the connector
     * and cursor it is painted for, eight positions and offsets, its row and six flags.
     */
    void onLayoutEvent(B bounds, C clip, PathConnector connector, K cursor,
        double x, double width, double scroll, double start, double end, double offset, double value1,
        double value2, int row, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5,
        boolean flag6);

    /**
     * Called for each lane content that is painted: the content, its grid, its playback context and
     * the cursor it is painted for, eight positions and offsets, its row and six flags.
     */
    void renderClip(L content, G grid, P context, K cursor, double x,
        double width, double scroll, double start, double end, double offset, double value1, double value2,
        int row, boolean flag1, boolean flag2, boolean flag3, boolean flag4, boolean flag5, boolean flag6);
}
