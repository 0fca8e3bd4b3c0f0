package unnamed;

import java.util.List;

public class InsertBeatMarkersAction {
    protected List<Grid> list;

    public InsertBeatMarkersAction(List<Grid> list)
    {
        this.list = list;
    }
}
