package unnamed;

import java.util.List;

public class StretchEndSelection {
    protected List<Grid> list;

    public StretchEndSelection(List<Grid> list)
    {
        this.list = list;
    }
}
