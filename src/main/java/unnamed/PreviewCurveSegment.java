package unnamed;

/**
 * A segment a lane shows over its points as a preview: a curve laid from a start time for a length
 * (a clip's automation drawn where the clip lies in the arrangement).
 */
public class PreviewCurveSegment {
    private final double start;
    private final double length;
    private final AutomationCurve curve;

    public PreviewCurveSegment(final double start, final double length, final AutomationCurve curve) {
        this.start = start;
        this.length = length;
        this.curve = curve;
    }

    public static PreviewCurveSegment create(final double start, final double length, final AutomationCurve curve) {
        return new PreviewCurveSegment(start, length, curve);
    }

    public double getStart() {
        return this.start;
    }

    public double getLength() {
        return this.length;
    }

    public AutomationCurve getCurve() {
        return this.curve;
    }
}
