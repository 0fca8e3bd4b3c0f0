package unnamed;

public interface TransposeExpressionValue extends TransposeHandle, TransposeEnvelope, ExpressionValue {
    /**
     * A new, empty transpose expression with its times in the unit, its values within the limits the
     * controller API checks (-96.0 to 96.0).
     */
    static TransposeExpressionValue create(final BeatUnit unit) {
        return new ExpressionTimeline("transpose", unit, -96.0, 96.0, 0.0);
    }
}
