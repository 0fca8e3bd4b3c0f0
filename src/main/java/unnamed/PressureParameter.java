package unnamed;

/**
 * The pressure expression of an expressive note, as its expression bank hands it out and applies it.
 */
public interface PressureParameter extends PressureType, ExpressionValue {
    /**
     * A new, empty pressure expression with its times in the unit, its values within the limits the
     * controller API checks (0.0 to 1.0).
     */
    static PressureParameter create(final BeatUnit unit) {
        return new ExpressionTimeline("pressure", unit, 0.0, 1.0, 0.0);
    }
}
