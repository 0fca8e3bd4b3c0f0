package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PointList {
    protected ArrayList<BeatMarker> arrayList;

    protected List<TimedItem> list;

    public PointList(ArrayList<BeatMarker> arrayList)
    {
        this.arrayList = arrayList;
    }

    public PointList(List<TimedItem> list)
    {
        this.list = list;
    }

    public PointList(List<BeatMarker> list)
    {
        this.list = list;
    }

    public PointList(List list)
    {
        this.list = list;
    }

    // AA-TODO Object getCurves()

    // AA-TODO double lowerLimitFor(Object value)

    // AA-TODO double upperLimitFor(Object value)

    // AA-TODO Object pointsOf(CurveSource2 curveSource2)

    // AA-TODO boolean isLocked(BeatMarker beatMarker)

    // AA-TODO double lowerLimit(BeatMarker beatMarker)

    // AA-TODO double upperLimit(BeatMarker beatMarker)

    // AA-TODO Set asSet()

    // AA-TODO List getPoints(CurveSource2 curveSource2)
}
