package unnamed;

import java.util.TreeSet;

/**
 * The positions selected in a lane (as a lane view maps them), or the whole lane once selectAll is
 * called. Each change remembers the lane view it was made in.
 */
public class LanePositionSelection {
    private final TreeSet<Double> positions = new TreeSet<>();
    private boolean all;
    private LaneView lane;

    /** Adds the position to the selection. */
    public void select(final double position, final LaneView lane) {
        positions.add(position);
        this.lane = lane;
    }

    /** The selection becomes the one position: the selected item is moved there. */
    public void moveTo(final double position, final LaneView lane) {
        positions.clear();
        all = false;
        positions.add(position);
        this.lane = lane;
    }

    public void clear() {
        positions.clear();
        all = false;
    }

    public void selectAll() {
        all = true;
    }
}
