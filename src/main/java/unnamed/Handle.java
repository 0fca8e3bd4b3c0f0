package unnamed;

import java.util.List;

import com.drarovan.base.geom.Interval;

public interface Handle {
    void remove(Breakpoint2 breakpoint2, boolean flag);

    int getPointCount();

    Object getSettings();

    void clear();

    void removeRange(double value, double value1, AcceptAllFilter2 acceptAllFilter2, boolean flag, boolean flag4, Context context);

    int indexOf(double value, boolean flag);

    void insert(Breakpoint2 breakpoint2, int index);

    Interval getInterval(double value, double value1);

    void apply();

    String getExpressionName();

    void copyTo(double stretch, double duration, double pitchShift, ClipSettings settings, BreakpointSink sink);

    List getPoints();

    NumericValue getValueRange();

    List pointsAfter(double time);

    List pointsBefore(double time);

    double valueAt(double time, boolean fromRight);
}
