package unnamed;

import com.drarovan.ramona.core.ModelObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The events of an edit grouped by the automation lane that holds each of them, lanes in the order
 * their first event comes in the list.
 */
public class EventLaneGrouping {
    protected List list;

    private Map<AutomationLane2, List> lanes;

    public EventLaneGrouping(List list)
    {
        this.list = list;
    }

    public Set<AutomationLane2> getLanes()
    {
        return byLane().keySet();
    }

    /** The events of the list that the lane holds, in list order. */
    public List getEventsFor(final AutomationLane2 lane)
    {
        final List events = byLane().get(lane);
        return events != null ? events : Collections.emptyList();
    }

    private Map<AutomationLane2, List> byLane()
    {
        if (lanes == null) {
            lanes = new LinkedHashMap<>();
            for (final Object event : list) {
                final AutomationLane2 lane = ((ModelObject) event).findAncestor(AutomationLane2.class);
                if (lane != null) {
                    lanes.computeIfAbsent(lane, l -> new ArrayList()).add(event);
                }
            }
        }
        return lanes;
    }
}
