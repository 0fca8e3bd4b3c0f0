package unnamed;

/**
 * The argument of a curve's changed signal ({@link CurveSchema}, uid 13855): it names the curve
 * that changed, and firing it tells the curve's changed observers.
 */
public class ChangeTracker {
    private final CurveResource curve;

    public ChangeTracker(final CurveResource curve) {
        this.curve = curve;
    }

    public CurveResource getCurve() {
        return curve;
    }
}
