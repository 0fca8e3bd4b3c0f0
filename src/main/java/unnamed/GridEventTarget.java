/*
 * Holds an automation recorder and a curve shape, both set at construction and visible to
 * subclasses.
 */
package unnamed;

public class GridEventTarget {
    protected AutomationRecorder automationRecorder;

    protected CurveShape curveShape;

    public GridEventTarget(AutomationRecorder automationRecorder, CurveShape curveShape)
    {
        this.automationRecorder = automationRecorder;
        this.curveShape = curveShape;
    }
}
