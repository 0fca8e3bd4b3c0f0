package unnamed;

/**
 * The timbre expression of an expressive note, as its expression bank hands it out: a timeline of
 * breakpoints (see {@link Handle}).
 */
public interface TimbreParameter extends WindowGroupItem, ExpressionValue {
    /**
     * A new, empty timbre expression with its times in the unit, its values within the limits the
     * controller API checks (-1.0 to 1.0).
     */
    static TimbreParameter create(final BeatUnit unit) {
        return new ExpressionTimeline("timbre", unit, -1.0, 1.0, 0.0);
    }
}
