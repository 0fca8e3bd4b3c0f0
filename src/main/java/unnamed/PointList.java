package unnamed;

import java.util.List;

public class PointList {
    protected final List points;

    public PointList(List points)
    {
        this.points = points;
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
