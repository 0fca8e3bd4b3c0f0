package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A track's linked lanes by the target they automate: a target has at most one linked lane, and
 * a target with none finds null.
 */
public class LaneMap {
    private final Map<Object, Object> lanes = new HashMap<>();

    /** Links the lane to the target, in place of the lane it had. */
    public void put(final Object target, final Object lane) {
        lanes.put(target, lane);
    }

    /** The target has no linked lane any more. */
    public void remove(final Object target) {
        lanes.remove(target);
    }

    /** The lane linked to the target, or null. */
    public Object findLane(final Object target) {
        return lanes.get(target);
    }
}
