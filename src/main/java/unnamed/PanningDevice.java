package unnamed;

public interface PanningDevice extends PanHandle, ExpressionValue {
    /**
     * A new, empty panning expression with its times in the unit, its values within the limits the
     * controller API checks (-1.0 to 1.0).
     */
    static PanningDevice create(final BeatUnit unit) {
        return new ExpressionTimeline("panning", unit, -1.0, 1.0, 0.0);
    }
}
