package unnamed;

import java.util.List;

public class PointList {
    protected final List points;

    public PointList(List points)
    {
        this.points = points;
    }

}
