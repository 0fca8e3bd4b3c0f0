package unnamed;

import java.util.List;

public class MoveMarkersSelection {
    protected List<TimedItem> list;

    public MoveMarkersSelection(List<TimedItem> list)
    {
        this.list = list;
    }
}
