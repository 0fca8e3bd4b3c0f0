package unnamed;

import java.util.List;

public class EventLaneGrouping {
    protected List list;

    public EventLaneGrouping(List list)
    {
        this.list = list;
    }

    // ACB-TODO Object getLanes()

    // ACB-TODO Object getEventsFor(AutomationLane2 automationLane2)
}
