package unnamed;

import java.util.List;

public class EventLaneGrouping {
    protected List list;

    public EventLaneGrouping(List list)
    {
        this.list = list;
    }

}
