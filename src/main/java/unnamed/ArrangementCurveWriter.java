package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes points into the arrangement automation of a target on its track: the points are gathered
 * and flush replaces the arrangement range they span with them.
 */
public class ArrangementCurveWriter extends CurveWriter {
    private final List<double[]> points = new ArrayList<>();

    public ArrangementCurveWriter(final AutomationTarget target, final boolean relative) {
        super(null, target, relative);
    }

    /** Gathers the point until flush. */
    @Override
    public void writePoint(final double time, final double value, final double shape) {
        points.add(new double[]{time, value, shape});
    }

    /**
     * Replaces the arrangement automation from the first to the last gathered point with the
     * gathered points (the lane and data made first where the track has none).
     */
    public void flush() {
        if (points.isEmpty()) {
            return;
        }
        final int count = points.size();
        final double[] times = new double[count];
        final double[] values = new double[count];
        final double[] curves = new double[count];
        for (int i = 0; i < count; i++) {
            times[i] = points.get(i)[0];
            values[i] = points.get(i)[1];
            curves[i] = points.get(i)[2];
        }
        points.clear();
        final TrackBase track = (TrackBase) getTarget().getTrack();
        track.ensureAutomationLane(getTarget(), AutomationTimeMode.ABSOLUTE, true);
        final AutomationData data = track.getArrangement().getAutomation(getTarget());
        final AutomationCurve curve = data.getCurve();
        curve.clearRange(times[0], times[count - 1]);
        curve.insertPoints(times, values, curves, null);
    }
}
