package unnamed;

import java.util.Comparator;

/**
 * Orders timed items by ascending time; Double.compare places NaN last and orders -0.0 before 0.0.
 */
class TimeComparator implements Comparator {
    private static final TimeComparator INSTANCE = new TimeComparator();

    /**
     * The comparator every caller shares; it holds no state.
     */
    public static TimeComparator getInstance() {
        return INSTANCE;
    }

    public int compareByTime(TimedItem lhs, TimedItem rhs) {
        return Double.compare(lhs.getTime(), rhs.getTime());
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByTime((TimedItem) lhs, (TimedItem) rhs);
    }
}
