package unnamed;

import java.util.ArrayList;

public class NoteCollector {
    protected ArrayList arrayList;

    protected LaneType laneType;

    protected EventTarget eventTarget;

    public NoteCollector(ArrayList arrayList, LaneType laneType, EventTarget eventTarget)
    {
        this.arrayList = arrayList;
        this.laneType = laneType;
        this.eventTarget = eventTarget;
    }

}
