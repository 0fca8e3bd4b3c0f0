/*
 * A clip automation lane that also exposes its curve type and curve.
 */
package unnamed;

public interface AutomationContainer extends ClipAutomationLane {
    Object getCurveType();

    AutomationCurve getAutomationData();
}
