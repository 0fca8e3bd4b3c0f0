package unnamed;

import com.drarovan.flt.app.testing.TestWarpEvent;
import java.util.List;

public interface CurveTable {
    double toTime(double value);

    int getPointCount();

    TestWarpEvent getPoint(int index);

    int getCount();

    Breakpoint3 getPointBefore(double value);

    Breakpoint3 getPointAfter(double value);

    Object getPointAt(double value);

    Object getValueAt(double value);

    List<Breakpoint3> pointsBetween(double value, double value2);

    double valueAt(double value);

    void insertPoint(BeatMarker beatMarker);

    Breakpoint3 breakpointAt(double value);

    Object firstAtOrAfter(double value);

    boolean pointAt(double value);

    List<BeatMarker> pointsUpTo(double value);

    List<BeatMarker> allPoints();

    List<BeatMarker> pointsFrom(double value);

    AbstractPlayableClip getOwnerClip();

    double positionAt(double value);
}
