package unnamed;

/**
 * The ranges of a clip's fade parameters (see {@link WarpableClip}).
 */
public final class FadeRanges {
    /**
     * A fade length: a time in beats, never below zero, with no fade by default.
     */
    public static final ClipSettings DEFAULT =
            ClipSettings.create(
                    0.0,
                    Double.MAX_VALUE,
                    0.0,
                    CurveType.LINEAR,
                    CurveType.LINEAR,
                    CurveFlag.BEAT_TIME,
                    ValueFormat.DEFAULT);

    private FadeRanges() {
    }
}
