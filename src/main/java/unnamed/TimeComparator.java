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

    /**
     * Timed items by their times; an event list's events (EventListUtils searches them by a time
     * key) by their starts, against the key itself.
     */
    @Override
    public int compare(Object lhs, Object rhs) {
        if (lhs instanceof TimedItem && rhs instanceof TimedItem) {
            return compareByTime((TimedItem) lhs, (TimedItem) rhs);
        }
        return Double.compare(startOf(lhs), startOf(rhs));
    }

    private static double startOf(Object item) {
        return item instanceof Number ? ((Number) item).doubleValue() : ((CurveRef) item).getStart();
    }
}
