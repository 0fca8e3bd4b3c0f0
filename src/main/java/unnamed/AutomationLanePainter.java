package unnamed;

import com.drarovan.flt.document.core.iface.AutomatableObject;

/**
 * The settings an automation lane is drawn with: they paint the automation of the target object's
 * type through the lane's connector, over a time range or at given sample positions, into the
 * given paint context or the current one.
 */
public interface AutomationLanePainter {
    void paint(AutomatableObject target, AutomationTypeRef type, LaneConnector connector, double from, double to, double offset, PaintContext context);

    void paint(AutomatableObject target, AutomationTypeRef type, LaneConnector connector, double from, double to, double offset);

    void paint(AutomatableObject target, AutomationTypeRef type, LaneConnector connector, double[] positions, double[] values, Object style, PaintContext context);

    void paint(AutomatableObject target, AutomationTypeRef type, LaneConnector connector, double[] positions, double[] values, Object style);
}
