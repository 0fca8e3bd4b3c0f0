package unnamed;

import java.util.function.DoubleConsumer;

/**
 * Takes the positions a comp-region action finds on a take lane, at the grid resolution it slices
 * with, into a slice collector.
 */
public class SliceAcceptor implements DoubleConsumer {
    private final CompRegionAction action;
    private final GridResolution resolution;
    private final SliceCollector collector;

    public SliceAcceptor(final CompRegionAction action, final GridResolution resolution, final SliceCollector collector) {
        this.action = action;
        this.resolution = resolution;
        this.collector = collector;
    }

    public CompRegionAction getAction() {
        return action;
    }

    public GridResolution getResolution() {
        return resolution;
    }

    /** Adds the position to the collector. */
    @Override
    public void accept(final double position) {
        collector.add(position);
    }
}
