package unnamed;

import java.util.Collection;

/**
 * The open edit of a drag that moves the sample stop time of audio events. The events' stop times
 * are kept as they were when the drag began (in seconds in a real-time context, in beats
 * otherwise), so each step applies the whole delta again to those values.
 */
public class SampleStopTransaction extends EndBoundaryTransaction {

    public SampleStopTransaction(final Project2 project, final ClipEventAction action, final Collection items,
            final PointBuffer focused, final double delta, final Context context) {
        super(project, action, items, focused, delta, context);
    }

    @Override
    protected double initialValueOf(final PointBuffer event) {
        return context instanceof RealTimeContext ? event.getStopTimeInSeconds() : event.getStopTime();
    }

    /**
     * Applies the delta, counted from the drag's start, to the events' stop times.
     */
    @Override
    public void update(final double delta) {
        action.adjustSampleStop(items, focused, delta, project, this);
    }
}
