package unnamed;

import java.util.List;

public class StretchStartSelection {
    protected List<Grid> list;

    public StretchStartSelection(List<Grid> list)
    {
        this.list = list;
    }
}
