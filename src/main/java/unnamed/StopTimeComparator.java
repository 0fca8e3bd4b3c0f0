package unnamed;

import java.util.Comparator;

/**
 * Orders the events of one key by ascending stop time.
 */
class StopTimeComparator implements Comparator {

    final ClipEventAction owner;

    StopTimeComparator(ClipEventAction owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return Double.compare(((PointBuffer) lhs).getStopTime(), ((PointBuffer) rhs).getStopTime());
    }
}
