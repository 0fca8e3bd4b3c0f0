package unnamed;

import java.util.Comparator;

/**
 * Orders the events of one lane by ascending position.
 */
class DoubleValueComparator implements Comparator {

    final ClipEventAction owner;

    DoubleValueComparator(ClipEventAction owner) {
        this.owner = owner;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return Double.compare(((PointBuffer) lhs).getPosition(), ((PointBuffer) rhs).getPosition());
    }
}
