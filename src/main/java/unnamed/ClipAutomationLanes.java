package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The automation lanes a clip holds, in the order added, each with the target it automates; a
 * permanent automation lane gathers a target's lanes from every clip of its track (lanesFor).
 */
public class ClipAutomationLanes extends ArrayList<Object> {
    private final Map<Object, Object> targets = new IdentityHashMap<>();

    /** Adds the lane that automates the target. */
    public void addLane(final Object target, final Object lane) {
        targets.put(lane, target);
        add(lane);
    }

    /** The target the lane automates, or null for a lane added without one. */
    public Object getTarget(final Object lane) {
        return targets.get(lane);
    }

    /** The lanes held that automate the target, in the order added. */
    public List lanesFor(final Object target) {
        final List result = new ArrayList();
        for (final Object lane : this) {
            final Object laneTarget = targets.get(lane);
            if (laneTarget != null && laneTarget.equals(target)) {
                result.add(lane);
            }
        }
        return result;
    }
}
