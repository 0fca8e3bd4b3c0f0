package unnamed;

public interface VolumeExpressionValue extends VolumeHandle, ExpressionValue {
    /** Shifts the gain expression by the given number of decibels (ClipEventAction's gain steps). */
    void adjustBy(double decibels);

    /**
     * A new, empty amplitude expression with its times in the unit, its values within the limits the
     * controller API checks (0.0 to 1.0).
     */
    static VolumeExpressionValue create(final BeatUnit unit) {
        return new ExpressionTimeline("amplitude", unit, 0.0, 1.0, 1.0);
    }
}
