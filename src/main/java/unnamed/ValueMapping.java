package unnamed;

/**
 * How a value's range lies on the normalized 0..1 scale of a control.
 */
public interface ValueMapping {
    double fromNormalized(double value);

    double toNormalized(double value);

    /**
     * The range min..max with its default, laid on 0..1 through the curve (the edit curve for
     * drags), shown in the unit and anchored as given.
     */
    static ValueMapping create(final double min, final double max, final double defaultValue, final CurveType curve,
            final CurveType editCurve, final CurveFlag unit, final ValueFormat anchor) {
        return ClipSettings.create(min, max, defaultValue, curve, editCurve, unit, anchor);
    }
}
