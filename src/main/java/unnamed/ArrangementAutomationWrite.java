package unnamed;

/**
 * Points for the arrangement automation of a lane's target.
 */
public class ArrangementAutomationWrite extends AutomationWrite {

    public ArrangementAutomationWrite(final double[] times, final double[] values, final AutomationLaneModel lane) {
        super(times, values, lane);
    }

    @Override
    public void apply() {
        getTrack().insertArrangementPoints(lane.getTarget(), times, values, new double[times.length], null);
    }
}
