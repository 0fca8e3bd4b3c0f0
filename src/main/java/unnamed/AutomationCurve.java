package unnamed;

import java.util.List;

public interface AutomationCurve extends AutomationLaneModel {
    int getPointCount();

    void clear();

    List pointsInRange(double value, double value2);

    Object valueAt(double value, boolean flag);

    AutomationCurve duplicate();

    void setTarget(AutomationTarget automationTarget);

    AutomationLaneBase getLane();

    void onRangeChanged(double value, double value2);
}
