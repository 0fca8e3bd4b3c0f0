package unnamed;

import java.util.List;

public interface AutomationView {
    Object getClipAt(double value);

    CurveRef getClipBefore(double value);

    CurveRef getClipAfter(double value);

    Object findClip(double value, double value1);

    void createClip(double value, double value1, ProjectContext projectContext);

    void drawPoint(double value, double value1, ValueFormatter valueFormatter);

    List getItems();

    CurveRef getRefAt(double time);
}
