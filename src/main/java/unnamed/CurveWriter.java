package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Takes the values an operation computes for each curve, to be written into an automation curve
 * of a target.
 */
public class CurveWriter {
    private final AutomationCurve curve;
    private final AutomationTarget target;
    private final boolean relative;
    private final Map values = new LinkedHashMap();

    public CurveWriter(final AutomationCurve curve, final AutomationTarget target, final boolean relative) {
        this.curve = curve;
        this.target = target;
        this.relative = relative;
    }

    /** The target whose automation is written. */
    public AutomationTarget getTarget() {
        return target;
    }

    public boolean isRelative() {
        return relative;
    }

    /** Writes a point (time, value, curve shape) into the curve. */
    public void writePoint(final double time, final double value, final double shape) {
        curve.insertPoints(new double[]{time}, new double[]{value}, new double[]{shape}, null);
    }

    /** Writes the value for the curve (a curve reference); a later write replaces it. */
    public void write(final Object curveRef, final double value) {
        values.put(curveRef, value);
    }
}
