package unnamed;

public class GridWidth {
    protected int index;

    public GridWidth(int index)
    {
        this.index = index;
    }
}
